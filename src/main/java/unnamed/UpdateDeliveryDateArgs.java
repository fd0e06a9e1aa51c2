/*
 * Navigation directions for action 2131427464 that carry one Cart: getArguments stores it under
 * the key "cart", and equality, hash and text all follow the cart.
 */
package unnamed;

import androidx.navigation.NavDirections;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import ph.ixrabex.shakeysapp.domain.model.cart.Cart;

public final class UpdateDeliveryDateArgs implements NavDirections {
    public final Cart cart;

    public UpdateDeliveryDateArgs( Cart cart) {
        this.cart = cart;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        // Chosen by Cart's class, not the instance: Parcelable wins, then Serializable, and a Cart
        // class that is neither makes getArguments throw UnsupportedOperationException.
        boolean isParcelable = Parcelable.class.isAssignableFrom(Cart.class);
        Cart value = this.cart;
        if (isParcelable) {
            result.putParcelable("cart", (Parcelable) (Object) value);
        } else {
            if (!Serializable.class.isAssignableFrom(Cart.class)) {
                throw new UnsupportedOperationException(Cart.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            result.putSerializable("cart", (Serializable) (Object) value);
        }
        return result;
    }

    @Override
    public final int getActionId() {
        return 2131427464;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof UpdateDeliveryDateArgs)) return false;
             UpdateDeliveryDateArgs that = (UpdateDeliveryDateArgs) other;
            // Two directions are equal when their carts are equal, matching hashCode below; a null
            // cart here throws NullPointerException.
            return this.cart.equals(that.cart);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.cart.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionChangeOrderModeFragmentToUpdateDeliveryDateDialogFragment(cart=" + this.cart + ")";
    }
}
