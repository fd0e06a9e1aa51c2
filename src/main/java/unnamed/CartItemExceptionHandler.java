/*
 * Coroutine exception handler that stores the arguments of a cart item quantity update. When a
 * failure reaches it, it calls the view model's updateCartItemQuantity again with those stored
 * values.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem;
import ph.ixrabex.shakeysapp.presentation.cart.CartViewModel;

public final class CartItemExceptionHandler extends ContextElement implements CoroutineExceptionHandler {

    public final CartViewModel presenter;
    public final String source;
    public final CartItem cartItem;
    public final int quantity;
    public final int position;

    public CartItemExceptionHandler(int quantity, int position, String source, CartItem cartItem, CartViewModel presenter) {
        super(CoroutineExceptionHandler.Key);
        this.presenter = presenter;
        this.source = source;
        this.cartItem = cartItem;
        this.quantity = quantity;
        this.position = position;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        // The thrown exception is ignored. The call passes the stored source, item, quantity and
        // position, with true as the fifth argument and null as the last.
        presenter.updateCartItemQuantity(source, cartItem, quantity, position, true, null);
    }
}
