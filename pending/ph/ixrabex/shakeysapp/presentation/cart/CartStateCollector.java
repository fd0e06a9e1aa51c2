package ph.ixrabex.shakeysapp.presentation.cart;

import kotlin.Unit;

import kotlin.coroutines.EmptyCoroutineContext;

import ph.ixrabex.shakeysapp.domain.model.cart.Cart;

import unnamed.CartErrorHandler;
import unnamed.Continuation3;
import unnamed.CoroutineErrorHandler;
import unnamed.CoroutineLauncher;
import unnamed.EmptyState3;
import unnamed.ResultState;
import unnamed.SuccessState;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelKt;

/**
 * Receives cart states. On success it launches, in the ViewModel's scope, the loading of
 * the cart items for the cart's order mode, the available vouchers and the payment options,
 * and marks the loading state; any other state is forwarded to the cart LiveData.
 */
public final class CartStateCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final CartViewModel cartViewModel;

    public CartStateCollector(CartViewModel cartViewModel) {
        this.cartViewModel = cartViewModel;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        // A success state starts three coroutines in the ViewModel scope: loading the cart items
        // for the cart's order mode, loading the available vouchers, and loading the payment
        // options. The success state itself is not posted to cartLiveData here.
        ResultState state = (ResultState) value;
        CartViewModel viewModel = cartViewModel;
        if (state instanceof SuccessState) {
            Cart cart = (Cart) ((SuccessState) state).data;
            String mode = cart.getOrderMode();
            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            kotlin.coroutines.CoroutineContext handlerKey = EmptyCoroutineContext.INSTANCE;
            CoroutineLauncher.launch(scope, new CoroutineErrorHandler(handlerKey, 7), null,
                    new CartViewModel$getCartItem$2(null, mode, cart, viewModel), 2);
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), new CoroutineErrorHandler(handlerKey, 4), null,
                    new CartViewModel$getAvailableVouchers$2(viewModel, cart, null), 2);
            // The loading state is set just before the payment options request is launched.
            viewModel.loadingLiveData.setValue(EmptyState3.LOADING);
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), new CartErrorHandler(viewModel, 3), null,
                    new CartViewModel$getPaymentOption$2(viewModel, cart, null), 2);
        } else {
            // Any other state is passed through unchanged.
            viewModel.cartLiveData.setValue(state);
        }

        // Completes without suspending.
        return Unit.INSTANCE;
    }
}
