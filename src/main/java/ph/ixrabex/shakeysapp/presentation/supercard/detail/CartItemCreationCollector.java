/*
 * Flow collector that reacts to each product ResultState on the super card product screen. A
 * success unwraps the Product and launches createCartItemIfNeeded in the view model's scope,
 * passing the add-to-cart flag captured at construction. An EmptyError is rewrapped in a new
 * EmptyError and posted once as an add-to-cart event. Any other state is ignored, and emit returns
 * Unit in every case.
 */
package ph.ixrabex.shakeysapp.presentation.supercard.detail;

import ph.ixrabex.shakeysapp.domain.model.product.Product;

import kotlin.coroutines.Continuation;
import unnamed.EmptyError;
import unnamed.EventWrapper;
import unnamed.ResultState;
import unnamed.SuccessState;
import androidx.lifecycle.ViewModelKt;

public final class CartItemCreationCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final boolean $addToCart;
    public final SuperCardProductViewModel $viewModel;

    public CartItemCreationCollector(SuperCardProductViewModel superCardProductViewModel, boolean z) {
        this.$viewModel = superCardProductViewModel;
        this.$addToCart = z;
    }

    @Override
    public final Object emit(Object resultState, Continuation continuation) {
        ResultState value = (ResultState) resultState;
        SuperCardProductViewModel viewModel = $viewModel;
        if (value instanceof SuccessState) {
            Product it = (Product) ((SuccessState) value).data;
            // Built from CoroutineExceptionHandler.Key and mode 1, and passed as the launch
            // context for the cart item coroutine.
            unnamed.CoroutineErrorHandler productCompletionHandler = new unnamed.CoroutineErrorHandler(kotlinx.coroutines.CoroutineExceptionHandler.Key, 1);
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), productCompletionHandler, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope$, cont$) -> { viewModel.createCartItemIfNeeded(it, $addToCart); return kotlin.Unit.INSTANCE; });
        } else if (value instanceof EmptyError) {
            viewModel.getMutableAddToCart().setValue(new EventWrapper(new EmptyError(((EmptyError) value).throwable)));
        }
        return kotlin.Unit.INSTANCE;
    }
}
