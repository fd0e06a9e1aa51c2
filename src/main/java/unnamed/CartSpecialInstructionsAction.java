/*
 * Navigation directions from the cart screen to the special-instructions dialog, carrying one
 * Cart. getArguments stores the cart under "cart" as either a Parcelable or a Serializable,
 * depending on which interface the Cart class implements. It always adds null values for
 * "product_instruction" and "cart_item". equals, hashCode and toString depend only on the cart.
 */
package unnamed;

import ph.ixrabex.shakeysapp.R;

import androidx.navigation.NavDirections;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import ph.ixrabex.shakeysapp.domain.model.cart.Cart;
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem;

public final class CartSpecialInstructionsAction implements NavDirections {
    public final Cart cart;

    public CartSpecialInstructionsAction(Cart cart) {
        this.cart = cart;
    }

    @Override
    public int getActionId() {
        return R.id.action_cartFragment_to_specialInstructionsDialogFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The check is on the Cart class, not the instance. If Cart implements neither interface,
        // the cart is left out of the bundle.
        if (Parcelable.class.isAssignableFrom(Cart.class)) {
            bundle.putParcelable("cart", (Parcelable) cart);
        } else if (Serializable.class.isAssignableFrom(Cart.class)) {
            bundle.putSerializable("cart", (Serializable) (Object) cart);
        }
        bundle.putString("product_instruction", null);
        // The null cart_item is written only if CartItem implements one of the two interfaces, so
        // the key may be absent.
        if (Parcelable.class.isAssignableFrom(CartItem.class)) {
            bundle.putParcelable("cart_item", (Parcelable) null);
        } else if (Serializable.class.isAssignableFrom(CartItem.class)) {
            bundle.putSerializable("cart_item", (Serializable) null);
        }
        return bundle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CartSpecialInstructionsAction)) return false;
        CartSpecialInstructionsAction that = (CartSpecialInstructionsAction) o;
        return cart.equals(that.cart);
    }

    @Override
    public int hashCode() {
        // Only the cart contributes to the hash; a cart hash of 2 gives 1922.
        return cart.hashCode() * 961;
    }

    @Override
    public String toString() {
        return "ActionCartFragmentToSpecialInstructionsDialogFragment(cart=" + cart +
                ", productInstruction=null, cartItem=null)";
    }

}
