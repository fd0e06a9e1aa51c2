package unnamed;

import android.view.View;

import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem;
import ph.ixrabex.shakeysapp.presentation.cart.CartItemSectionAdapter;

/**
 * The quantity buttons of a cart row: action 0 (minus) runs the adapter's decrementAction, any
 * other value (plus) its incrementAction, with the item and the row's item count; an unset action
 * makes the click do nothing.
 */
public final class CartItemQuantityListener implements View.OnClickListener {
    public final CartItemSectionAdapter adapter;
    public final CartItem cartItem;
    public final ProductCartItem row;
    public final int action;

    public CartItemQuantityListener(CartItemSectionAdapter adapter, CartItem cartItem, ProductCartItem row, int action) {
        this.adapter = adapter;
        this.cartItem = cartItem;
        this.row = row;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        CartQuantityAction quantityAction = action == 0 ? adapter.decrementAction : adapter.incrementAction;
        if (quantityAction != null) {
            quantityAction.invoke(cartItem, row.totalCartItem);
        }
    }
}
