/*
 * Collects ResultState values from a flow and maps each one onto ManageRecipientViewModel state.
 * Loading is appended to cartUpdateState. Success posts the cart and then asks for the cart items.
 * EmptyError is re-emitted as an error. Any other ResultState subtype is ignored, and every
 * emission returns Unit.
 */
package ph.ixrabex.shakeysapp.presentation.cart.ordermode.recipients;

import kotlin.Unit;

import ph.ixrabex.shakeysapp.domain.model.cart.Cart;

import unnamed.EmptyError;
import unnamed.LoadingState;
import unnamed.ResultState;
import unnamed.StringAppender;
import unnamed.SuccessState;
import unnamed.TextHelper;

public final class CartItemStateHandler implements kotlinx.coroutines.flow.FlowCollector {
    public final ManageRecipientViewModel viewModel;

    public CartItemStateHandler(ManageRecipientViewModel manageRecipientViewModel) {
        this.viewModel = manageRecipientViewModel;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        ResultState resource = (ResultState) obj;
        ManageRecipientViewModel viewModel2 = this.viewModel;
        if (resource instanceof LoadingState) {
            StringAppender.append(LoadingState.INSTANCE, viewModel2.cartUpdateState);
        } else if (resource instanceof SuccessState) {
            Object data = ((SuccessState) resource).data;
            // postValue is used because collection may run off the main thread, and LiveData
            // accepts posts from any thread.
            viewModel2.cartLiveState.postValue((Cart) data);
            // A user without a cart gets SuccessState(null) (GetCartUseCase): no order mode, so getCartItem lists
            // only the items handed to the screen.
            Cart cart = (Cart) data;
            // With no cart, getCartItem receives id 0 and a null order mode.
            int id = cart != null ? cart.getId() : 0;
            String orderMode = cart != null ? cart.getOrderMode() : null;
            viewModel2.getCartItem(orderMode, id);
        } else if (resource instanceof EmptyError) {
            // A new EmptyError carrying the same throwable is emitted rather than the received
            // instance.
            StringAppender.emitError(new EmptyError(((EmptyError) resource).throwable), viewModel2.cartUpdateState);
        }
        return Unit.INSTANCE;
    }
}
