/*
 * Navigation direction from the cart screen to the cash-on-delivery screen, carrying the Cart as
 * its only argument under the key "cart".
 */
package unnamed;

import androidx.navigation.NavDirections;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import ph.ixrabex.shakeysapp.R;
import ph.ixrabex.shakeysapp.domain.model.cart.Cart;

public final class CartToCashOnDeliveryAction implements NavDirections {
    public final Cart cart;

    public CartToCashOnDeliveryAction(Cart cart) {
        this.cart = cart;
    }

    @Override
    public final int getActionId() {
        return R.id.action_cart_fragment_to_cash_on_delivery_fragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Parcelable is checked before Serializable, so a Cart implementing both is written as a
        // Parcelable. If Cart implements neither, getArguments throws
        // UnsupportedOperationException when navigation asks for the arguments.
        if (Parcelable.class.isAssignableFrom(Cart.class)) {
            bundle.putParcelable("cart", this.cart);
        } else if (Serializable.class.isAssignableFrom(Cart.class)) {
            bundle.putSerializable("cart", (Serializable) (Object) this.cart);
        } else {
            throw new UnsupportedOperationException(Cart.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    /**
     * Two directions are equal when their carts are equal, which matches hashCode. Both methods
     * need a non-null cart; otherwise they throw NullPointerException.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CartToCashOnDeliveryAction)) {
            return false;
        }
        return this.cart.equals(((CartToCashOnDeliveryAction) other).cart);
    }

    @Override
    public final int hashCode() {
        return this.cart.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionCartFragmentToCashOnDeliveryFragment(cart=" + this.cart + ")";
    }
}
