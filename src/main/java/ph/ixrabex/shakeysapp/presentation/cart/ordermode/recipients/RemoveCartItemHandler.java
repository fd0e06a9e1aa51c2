/*
 * Reacts to a cart-item removal callback on the recipient screen. When a cart exists, it hands
 * removeCartItem a copy of the current item list together with the item. Without a cart it empties
 * the whole list and fires an addRecipientState event. If the list value is null, nothing happens.
 */
package ph.ixrabex.shakeysapp.presentation.cart.ordermode.recipients;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem;

import unnamed.TextHelper;
import unnamed.FragmentAction;

public final class RemoveCartItemHandler implements FragmentAction {
    public final ManageRecipientFragment fragment;

    public RemoveCartItemHandler(ManageRecipientFragment manageRecipientFragment) {
        this.fragment = manageRecipientFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        CartItem cartItem = (CartItem) obj;
        ManageRecipientViewModel viewModel2 = this.fragment.getViewModel();
        List<CartItem> list = (List) viewModel2.cartItemsState.getValue();
        Unit unit = Unit.INSTANCE;
        if (list != null) {
            // Works on a copy so the list held by cartItemsState is not changed in place.
            ArrayList newList = new ArrayList(list);
            if (viewModel2.cartLiveState.getValue() != null) {
                viewModel2.removeCartItem(newList, cartItem);
            } else {
                // Without a cart the whole list is replaced with an empty one, not just the given
                // item removed.
                viewModel2.cartItemsState.setValue(new ArrayList());
                viewModel2.addRecipientState.setValue(new unnamed.EventWrapper(unit));
            }
        }
        return unit;
    }
}
