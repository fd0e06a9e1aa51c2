/*
 * Navigation directions that carry one cart to a fixed destination action, with equality and
 * hashing based on that cart.
 */
package unnamed;

import androidx.navigation.NavDirections;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import ph.ixrabex.shakeysapp.domain.model.cart.Cart;

public final class ActionCartToChangeDeliveryDate implements NavDirections {
    public final Cart cart;

    public ActionCartToChangeDeliveryDate(Cart cart) {
        this.cart = cart;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Cart's declared type decides between putParcelable and putSerializable under the key
        // cart. If Cart is neither, building the arguments throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(Cart.class)) {
            bundle.putParcelable("cart", this.cart);
        } else if (Serializable.class.isAssignableFrom(Cart.class)) {
            bundle.putSerializable("cart", (Serializable) (Object) this.cart);
        } else {
            throw new UnsupportedOperationException(Cart.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return 2131427430;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equal only to another instance of this class whose cart is equal. cart must be
            // non-null, because equals and hashCode call it directly.
            return (obj instanceof ActionCartToChangeDeliveryDate) && this.cart.equals(((ActionCartToChangeDeliveryDate) obj).cart);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.cart.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionCartFragmentToChangeDeliveryDateDialogFragment(cart=" + this.cart + ")";
    }
}
