package unnamed;

import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem;
import ph.ixrabex.shakeysapp.presentation.cart.CartViewModel;

public final class CartItemExceptionHandler extends p0 implements ys0 {

    public final CartViewModel presenter;
    public final String source;
    public final CartItem cartItem;
    public final int quantity;
    public final int position;

    public CartItemExceptionHandler(int quantity, int position, String source, CartItem cartItem, CartViewModel presenter) {
        super(ti0.N);
        this.presenter = presenter;
        this.source = source;
        this.cartItem = cartItem;
        this.quantity = quantity;
        this.position = position;
    }

    @Override
    public final void t(vs0 context, Throwable exception) {
        CartViewModel.updateCartItemQuantity(presenter, source, cartItem, quantity, position, null, 32);
    }
}
