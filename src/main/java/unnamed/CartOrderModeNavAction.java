/*
 * Navigation directions that carry one Cart: equality and hash follow the cart's value, and the
 * arguments bundle stores the cart under the key "cart".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import ph.ixrabex.shakeysapp.domain.model.cart.Cart;

public final class CartOrderModeNavAction implements NavDirections {
    public final Cart cart;

    public CartOrderModeNavAction(Cart cart) {
        this.cart = cart;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof CartOrderModeNavAction) && Intrinsics.areEqual(this.cart, ((CartOrderModeNavAction) other).cart);
    }

    @Override
    public final int hashCode() {
        Cart cart = this.cart;
        if (cart == null) {
            // A null cart hashes to 0, which agrees with equals treating two null carts as equal.
            return 0;
        }
        return cart.hashCode();
    }

    @Override
    public final String toString() {
        // The text names the navigation action rather than this class.
        return "ActionChangeOrderModeFragmentToOrderModeNavigation(cart=" + this.cart + ")";
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The choice depends on Cart's declared class, checked at run time, not on the instance;
        // if Cart implements neither interface, building the arguments throws instead of returning
        // a bundle.
        if (Parcelable.class.isAssignableFrom(Cart.class)) {
            bundle.putParcelable("cart", this.cart);
        } else if (Serializable.class.isAssignableFrom(Cart.class)) {
            bundle.putSerializable("cart", (Serializable) (Object) this.cart);
        } else {
            throw new UnsupportedOperationException(Cart.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return 2131427463;
    }
}
