/*
 * Navigation directions for a fixed action. Its arguments always ask to close the order mode and
 * leave the cart item request, the cart and the default order mode null.
 */
package unnamed;

import androidx.navigation.NavDirections;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import ph.ixrabex.shakeysapp.domain.model.cart.Cart;
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest;

public final class ActionAddNewLocationToOrderMode implements NavDirections {
    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("close_order_mode", true);
        // The Bundle method is chosen from the argument type at runtime. A type that is neither
        // Parcelable nor Serializable throws UnsupportedOperationException, even though the stored
        // value is null.
        if (Parcelable.class.isAssignableFrom(CartItemRequest.class)) {
            bundle.putParcelable("cart_item_request", null);
        } else if (Serializable.class.isAssignableFrom(CartItemRequest.class)) {
            bundle.putSerializable("cart_item_request", null);
        } else {
            throw new UnsupportedOperationException(CartItemRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        if (Parcelable.class.isAssignableFrom(Cart.class)) {
            bundle.putParcelable("cart", null);
        } else if (Serializable.class.isAssignableFrom(Cart.class)) {
            bundle.putSerializable("cart", null);
        } else {
            throw new UnsupportedOperationException(Cart.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        bundle.putString("default_order_mode", null);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return 2131427403;
    }

    /**
     * No fields are held, so any two instances are equal, which matches the constant hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionAddNewLocationToOrderMode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode(true) is 1231 for every instance.
        return Boolean.hashCode(true);
    }

    @Override
    public final String toString() {
        // Fixed text that mirrors the constant arguments placed in getArguments.
        return "ActionAddNewLocationFragmentToSelectOrderModeFragment(cartItemRequest=null, cart=null, defaultOrderMode=null, closeOrderMode=true)";
    }
}
