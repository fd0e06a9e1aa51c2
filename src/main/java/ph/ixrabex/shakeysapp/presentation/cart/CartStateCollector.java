package ph.ixrabex.shakeysapp.presentation.cart;

import kotlin.Unit;

import kotlin.coroutines.EmptyCoroutineContext;

import ph.ixrabex.shakeysapp.domain.model.cart.Cart;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineStart;
import unnamed.CoroutineErrorHandler;
import unnamed.ErrorState;
import unnamed.LoadingState;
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
        // A user without a cart gets SuccessState(null): the screen takes LoadingState as "no cart".
        if (state instanceof SuccessState && ((SuccessState) state).data == null) {
            viewModel.cartLiveData.setValue(LoadingState.INSTANCE);
        } else if (state instanceof SuccessState) {
            Cart cart = (Cart) ((SuccessState) state).data;
            String mode = cart.getOrderMode();
            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            CoroutineExceptionHandler.Key handlerKey = CoroutineExceptionHandler.Key;
            BuildersKt.launch(scope, new CoroutineErrorHandler(handlerKey, 7), CoroutineStart.DEFAULT,
                    (s, c) -> new GetCartItemCoroutine(mode, viewModel, cart).invoke(c));
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), new CoroutineErrorHandler(handlerKey, 4), CoroutineStart.DEFAULT,
                    (s, c) -> new GetAvailableVouchersCoroutine(viewModel, cart).invoke(c));
            // The loading state is set just before the payment options request is launched.
            viewModel.loadingLiveData.setValue(LoadingState.INSTANCE);
            // A failure ends that loading state with the error.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel),
                    CoroutineExceptionHandlerKt.CoroutineExceptionHandler((ctx, e) -> { viewModel.loadingLiveData.postValue(new ErrorState(e)); return Unit.INSTANCE; }),
                    CoroutineStart.DEFAULT, (s, c) -> new GetPaymentOptionCoroutine(viewModel, cart).invoke(c));
        } else {
            // Any other state is passed through unchanged.
            viewModel.cartLiveData.setValue(state);
        }

        // Completes without suspending.
        return Unit.INSTANCE;
    }
}
