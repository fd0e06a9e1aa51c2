/*
 * Raises or lowers a cart item's quantity by one as a two-argument callback whose type picks the
 * direction. Both branches look up the fragment's current cart and, only when one exists, ask the
 * view model to set the new quantity. The integer argument is passed through unchanged, and the
 * callback always returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import ph.ixrabex.shakeysapp.domain.model.cart.Cart;
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem;
import ph.ixrabex.shakeysapp.presentation.cart.CartFragment;
import ph.ixrabex.shakeysapp.presentation.cart.CartViewModel;

public final class CartQuantityAction implements Function2 {
    public final int type;
    public final CartFragment fragment;

    public CartQuantityAction(CartFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.type;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        CartFragment cartFragment = this.fragment;
        switch (i) {
            case 0:
                CartItem cartItem = (CartItem) obj;
                // Quantity 3 becomes 4 here, and no recipients are passed for an increase.
                int intValue = (Integer) obj2;
                Cart cart = cartFragment.getCart();
                if (cart != null) {
                    // the last argument selects which optional parameters take their defaults
                    cartFragment.getViewModel().updateCartItemQuantity(cart.getOrderMode(), cartItem, cartItem.getQuantity() + 1, intValue, false, null);
                }
                return unit;
            default:
                // A decrease passes the fragment's send recipients instead. Quantity 1 becomes 0,
                // as nothing here checks a lower bound.
                CartItem cartItem2 = (CartItem) obj;
                int intValue2 = (Integer) obj2;
                Cart cart2 = cartFragment.getCart();
                if (cart2 != null) {
                    cartFragment.getViewModel().updateCartItemQuantity(cart2.getOrderMode(), cartItem2, cartItem2.getQuantity() - 1, intValue2, false, cartFragment.getSendRecipients());
                }
                return unit;
        }
    }
}
