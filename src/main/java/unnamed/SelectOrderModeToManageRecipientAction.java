/*
 * Navigation directions carrying one CartItemRequest and an array of them. getActionId returns a
 * fixed id, and getArguments packs both values into a Bundle under "cart_item_request" and
 * "cart_item_requests". toString, hashCode and equals work on the two fields and accept null for
 * each.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Arrays;

import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest;

public final class SelectOrderModeToManageRecipientAction implements NavDirections {
    public final CartItemRequest cartItemRequest;
    public final CartItemRequest[] cartItemRequests;

    public SelectOrderModeToManageRecipientAction(CartItemRequest cartItemRequest, CartItemRequest[] cartItemRequests) {
        super();
        this.cartItemRequest = cartItemRequest;
        this.cartItemRequests = cartItemRequests;
    }

    @Override
    public final String toString() {
        String requests = Arrays.toString(this.cartItemRequests);
        return "ActionSelectOrderModeFragmentToManageRecipientFragment(cartItemRequest=" + this.cartItemRequest + ", cartItemRequests=" + requests + ")";
    }

    @Override
    public final int hashCode() {
        CartItemRequest request = this.cartItemRequest;
        // Null fields count as 0, so two null fields give 0 * 31 + 0 = 0; a non-null array adds
        // Arrays.hashCode of its contents.
        int result = (request == null ? 0 : request.hashCode()) * 31;
        CartItemRequest[] requests = this.cartItemRequests;
        return result + (requests != null ? Arrays.hashCode(requests) : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectOrderModeToManageRecipientAction)) {
            return false;
        }
        SelectOrderModeToManageRecipientAction action = (SelectOrderModeToManageRecipientAction) other;
        if (!Intrinsics.areEqual(this.cartItemRequest, action.cartItemRequest)) {
            return false;
        }
        return Intrinsics.areEqual(this.cartItemRequests, action.cartItemRequests);
    }

    @Override
    public final int getActionId() {
        // The same id is returned for every instance, whatever its arguments.
        return 2131427679;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        CartItemRequest request = this.cartItemRequest;
        // The check is on the class, not the value, so the same branch runs on every call;
        // Parcelable wins when both apply, and a null request is stored as null either way.
        if (Parcelable.class.isAssignableFrom(CartItemRequest.class)) {
            bundle.putParcelable("cart_item_request", request);
        } else {
            if (!Serializable.class.isAssignableFrom(CartItemRequest.class)) {
                // If CartItemRequest is neither, every call to getArguments throws before the
                // array is stored.
                throw new UnsupportedOperationException(CartItemRequest.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putSerializable("cart_item_request", (Serializable) (Object) request);
        }

        // The cast succeeds only if CartItemRequest is Parcelable at runtime; a null array passes
        // it and is stored as null.
        bundle.putParcelableArray("cart_item_requests", (Parcelable[]) this.cartItemRequests);
        return bundle;
    }
}
