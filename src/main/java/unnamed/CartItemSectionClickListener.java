/*
 * Forwards a cart item to one of two optional adapter callbacks, chosen by the action code fixed
 * at construction.
 */
package unnamed;

import android.view.View;

import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem;
import ph.ixrabex.shakeysapp.presentation.cart.CartItemSectionAdapter;

public final class CartItemSectionClickListener implements View.OnClickListener {
    /**
     * Routing code: 0 means deliverySection, and every other value means pastOrderSection.
     */
    public final int action;
    public final CartItem item;
    public final CartItemSectionAdapter adapter;

    public CartItemSectionClickListener(CartItemSectionAdapter cartItemSectionAdapter, CartItem cartItem, int i) {
        this.action = i;
        this.adapter = cartItemSectionAdapter;
        this.item = cartItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        CartItem cartItem = this.item;
        CartItemSectionAdapter cartItemSectionAdapter = this.adapter;
        // For example, action 1 falls to default and calls pastOrderSection. A callback that is
        // still null turns the click into a no-op, so the adapter must set it before clicks can
        // have an effect.
        switch (i) {
            case 0:
                FragmentAction cartFragmentCallback = cartItemSectionAdapter.deliverySection;
                if (cartFragmentCallback != null) {
                    cartFragmentCallback.invoke(cartItem);
                    return;
                }
                return;
            default:
                FragmentAction cartFragmentCallback2 = cartItemSectionAdapter.pastOrderSection;
                if (cartFragmentCallback2 != null) {
                    cartFragmentCallback2.invoke(cartItem);
                    return;
                }
                return;
        }
    }
}
