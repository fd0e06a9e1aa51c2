package ph.ixrabex.shakeysapp.presentation.supercard.detail;

import ph.ixrabex.shakeysapp.domain.model.product.Product;

import unnamed.Continuation3;
import unnamed.CoroutineBuilders;
import unnamed.EmptyError;
import unnamed.EventStream;
import unnamed.ProductCompletionHandler;
import unnamed.ResultState;
import unnamed.StringAppender;
import unnamed.SuccessState;
import androidx.lifecycle.ViewModelKt;

/**
 * Reacts to each product result in the add-to-cart flow. Success starts cart-item creation; an
 * EmptyError is republished on events. Every other state is ignored.
 */
public final class CartItemCreationCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final boolean $addToCart;
    public final SuperCardProductViewModel $viewModel;

    public CartItemCreationCollector(SuperCardProductViewModel superCardProductViewModel, boolean z) {
        this.$viewModel = superCardProductViewModel;
        this.$addToCart = z;
    }

    @Override
    public final Object emit(Object resultState, Continuation3 continuation) {
        ResultState value = (ResultState) resultState;
        SuperCardProductViewModel viewModel = $viewModel;
        if (value instanceof SuccessState) {
            // The success payload must be a Product, or the cast throws ClassCastException.
            Product it = (Product) ((SuccessState) value).data;
            ProductCompletionHandler productCompletionHandler = new ProductCompletionHandler(viewModel, 1);
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), productCompletionHandler, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope$, cont$) -> it.createCartItemIfNeeded(viewModel, $addToCart, cont$));
        } else if (value instanceof EmptyError) {
            EventStream events = viewModel.events;
            // A new EmptyError wrapping the same error is sent, not the received instance.
            StringAppender.append(new EmptyError(((EmptyError) value).error), events);
        }
        // Returns unit for every state, including the ignored ones.
        return kotlin.Unit.INSTANCE;
    }
}
