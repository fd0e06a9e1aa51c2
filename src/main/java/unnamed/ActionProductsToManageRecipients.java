/*
 * Navigation action that carries a cart item request to the manage-recipients destination. It
 * packs the request into an argument bundle together with a fixed redirect marker. equals and
 * hashCode depend only on the request, since the redirect value never changes.
 */
package unnamed;

import ph.ixrabex.shakeysapp.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest;

public final class ActionProductsToManageRecipients implements NavDirections {
    public final CartItemRequest cartItemRequest;

    public ActionProductsToManageRecipients(CartItemRequest cartItemRequest2) {
        // getClass rejects a null request with a NullPointerException at construction.
        cartItemRequest2.getClass();
        this.cartItemRequest = cartItemRequest2;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Parcelable is checked first and Serializable second; a type that implements neither
        // makes getArguments throw UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(CartItemRequest.class)) {
            this.cartItemRequest.getClass();
            bundle.putParcelable("cart_item_request", this.cartItemRequest);
        } else if (Serializable.class.isAssignableFrom(CartItemRequest.class)) {
            this.cartItemRequest.getClass();
            bundle.putSerializable("cart_item_request", (Serializable) (Object) this.cartItemRequest);
        } else {
            throw new UnsupportedOperationException(CartItemRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // Every bundle built here holds the same redirect value under this key.
        bundle.putString("redirect_to_other_screen", "to_manage_recipients");
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.actionProductsFragmentToManageRecipientFragment;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ActionProductsToManageRecipients) && Intrinsics.areEqual(this.cartItemRequest, ((ActionProductsToManageRecipients) obj).cartItemRequest);
        }
        return true;
    }

    public final int hashCode() {
        // Only the request varies the hash, so two actions with equal requests hash alike, in line
        // with equals.
        return this.cartItemRequest.hashCode() * 31 + 1111168976;
    }

    public final String toString() {
        return "ActionProductsFragmentToManageRecipientFragment(cartItemRequest=" + this.cartItemRequest + ", redirectToOtherScreen=to_manage_recipients)";
    }
}
