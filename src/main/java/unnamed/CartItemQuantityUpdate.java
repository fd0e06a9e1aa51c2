/*
 * Collects a boolean flow for one pending change to a cart item's quantity. A true value posts an
 * error state, then writes the pending quantity, total and order mode onto the item and posts the
 * item to addTimeEvent. A false value forwards the same values to updateCartItemQuantity.
 */
package unnamed;

import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem;
import ph.ixrabex.shakeysapp.presentation.cart.CartViewModel;

public final class CartItemQuantityUpdate implements kotlinx.coroutines.flow.FlowCollector {

    public final int newQuantity;
    public final int totalCartItem;
    public final String orderMode;
    public final CartItem item;
    public final CartViewModel cartFragment;


    public CartItemQuantityUpdate(int newQuantity, int totalCartItem, String orderMode, CartItem cartItem, CartViewModel cartFragment) {
        this.cartFragment = cartFragment;
        this.item = cartItem;
        this.newQuantity = newQuantity;
        this.totalCartItem =totalCartItem;
        this.orderMode = orderMode;
    }


    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        // Each emitted value must be a non-null Boolean; anything else fails the unboxing cast.
        boolean error = (boolean) value;
        if (error) {
            cartFragment.updateCartItemQuantityEvent.setValue(new EventWrapper(new ErrorState(new Throwable(""))));
            // The item is updated before it is posted, so observers of addTimeEvent read the new
            // values.
            item.setNewQuantity(newQuantity);
            item.setTotalCartItem(totalCartItem);
            item.setOrderMode(orderMode);
            cartFragment.addTimeEvent.setValue(new EventWrapper(item));
        }else {
            cartFragment.updateCartItemQuantity(orderMode, item, newQuantity, totalCartItem, true, null);
        }
        return kotlin.Unit.INSTANCE;
    }


}
