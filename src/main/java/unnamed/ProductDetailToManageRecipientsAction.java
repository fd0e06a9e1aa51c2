/*
 * Navigation directions from product detail to the manage-recipients screen, carrying one cart
 * item request and a fixed redirect string. getArguments writes both into a new Bundle each time,
 * while equals, hashCode and toString depend only on the request.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import ph.ixrabex.shakeysapp.R;
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest;

public final class ProductDetailToManageRecipientsAction implements NavDirections {
    public final CartItemRequest cartItemRequest;

    public ProductDetailToManageRecipientsAction(CartItemRequest cartItemRequest) {
        // A null request throws NullPointerException here, so hashCode can call the field's
        // hashCode without a check.
        cartItemRequest.getClass();
        this.cartItemRequest = cartItemRequest;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Parcelable is tested first, so a type implementing both interfaces is stored as a
        // Parcelable; a type with neither throws UnsupportedOperationException only when arguments
        // are built, not at construction.
        boolean isAssignableFrom = Parcelable.class.isAssignableFrom(CartItemRequest.class);
        CartItemRequest request = this.cartItemRequest;
        if (isAssignableFrom) {
            request.getClass();
            bundle.putParcelable("cart_item_request", request);
        } else if (Serializable.class.isAssignableFrom(CartItemRequest.class)) {
            request.getClass();
            bundle.putSerializable("cart_item_request", (Serializable) (Object) request);
        } else {
            throw new UnsupportedOperationException(CartItemRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // The redirect value is identical for every instance, which is why equals and hashCode can
        // ignore it.
        bundle.putString("redirect_to_other_screen", "to_manage_recipients");
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_productDetailFragment_to_manageRecipientFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ProductDetailToManageRecipientsAction) {
            if (Intrinsics.areEqual(this.cartItemRequest, ((ProductDetailToManageRecipientsAction) obj).cartItemRequest)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal requests give equal hashes, matching equals; the fixed constant is the same for
        // every instance.
        return this.cartItemRequest.hashCode() * 31 + 1111168976;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionProductDetailFragmentToManageRecipientFragment(cartItemRequest=");
        sb.append(this.cartItemRequest);
        sb.append(", redirectToOtherScreen=to_manage_recipients)");
        return sb.toString();
    }
}
