/*
 * A click listener for one cart item row, bound to an adapter and a CartItem at creation. Mode 0
 * passes the item to the adapter's manage-recipient callback, and any other mode passes it to the
 * remove callback.
 */
package unnamed;

import android.view.View;

import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem;
import ph.ixrabex.shakeysapp.presentation.cart.ordermode.recipients.RemoveCartItemHandler;

public final class CartItemClickListener implements View.OnClickListener {
    public final int mode;
    public final CartItemAdapter host;
    public final CartItem item;

    public CartItemClickListener(CartItemAdapter adapter, CartItem cartItem, int i) {
        this.mode = i;
        this.host = adapter;
        this.item = cartItem;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        CartItem cartItem = this.item;
        CartItemAdapter adapter = this.host;
        switch (i) {
            case 0:
                // Callbacks are read from the adapter at click time, so one set after binding
                // still applies; a null callback makes the click do nothing.
                ManageRecipientObserver manageRecipientObserver = (ManageRecipientObserver) adapter.onManageRecipientClick;
                if (manageRecipientObserver != null) {
                    manageRecipientObserver.invoke(cartItem);
                    return;
                }
                return;
            default:
                RemoveCartItemHandler removeCartItemHandler = (RemoveCartItemHandler) adapter.onRemoveClick;
                if (removeCartItemHandler != null) {
                    removeCartItemHandler.invoke(cartItem);
                    return;
                }
                return;
        }
    }
}
