package ph.ixrabex.shakeysapp.presentation.cart.ordermode.recipients;

import kotlin.Unit;

import ph.ixrabex.shakeysapp.domain.model.cart.Cart;

import unnamed.Continuation;
import unnamed.CoroutineLauncher;
import unnamed.DispatcherContext;
import unnamed.Error;
import unnamed.Loading;
import unnamed.Resource;
import unnamed.StringAppender;
import unnamed.SuccessState;
import unnamed.ViewModelExceptionHandler3;
import unnamed.TextHelper;

/**
 * Maps cart update resources onto cartUpdateState. On success it also stores the cart and fetches
 * its items.
 */
public final class CartItemStateHandler implements kotlinx.coroutines.flow.FlowCollector {
    public final ManageRecipientViewModel viewModel;

    public CartItemStateHandler(ManageRecipientViewModel manageRecipientViewModel) {
        this.viewModel = manageRecipientViewModel;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        Resource resource = (Resource) obj;
        ManageRecipientViewModel viewModel2 = this.viewModel;
        if (resource instanceof Loading) {
            TextHelper.emitLoading(Loading.INSTANCE, viewModel2.cartUpdateState);
        } else if (resource instanceof SuccessState) {
            Object data = ((SuccessState) resource).data;
            // postValue is delivered later on the main thread, so cartLiveState may not yet hold
            // this cart when getCartItem starts. The id and order mode are therefore passed
            // directly.
            viewModel2.cartLiveState.postValue(data);
            // A success carrying no data throws NullPointerException at getId.
            Cart cart = (Cart) data;
            int id = cart.getId();
            String orderMode = cart.getOrderMode();
            CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel2), new ViewModelExceptionHandler3(DispatcherContext.INSTANCE, 28), null, new ManageRecipientViewModel$getCartItem$2(orderMode, viewModel2, id, null), 2);
        } else if (resource instanceof Error) {
            StringAppender.emitError(new Error(((Error) resource).error), viewModel2.cartUpdateState);
        }
        return Unit.INSTANCE;
    }
}
