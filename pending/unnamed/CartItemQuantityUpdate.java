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
        boolean error = (boolean) value;
        if (error) {
            TextHelper.emitValue(new ErrorState(new Throwable("")), cartFragment.rewardsLiveData);
            item.setNewQuantity(newQuantity);
            item.setTotalCartItem(totalCartItem);
            item.setOrderMode(orderMode);
            cartFragment.addTimeEvent.setEvent(new EventWrapper(item));
        }else {
            CartViewModel.updateCartItemQuantity(cartFragment, orderMode, item, newQuantity, totalCartItem,null,32);
        }
        return kotlin.Unit.INSTANCE;
    }


}
