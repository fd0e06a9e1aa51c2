package ph.ixrabex.shakeysapp.presentation.cart.ordermode;

import kotlin.coroutines.EmptyCoroutineContext;

import unnamed.FragmentAction;
import unnamed.Preconditions2;

public final class SelectOrderModeHandler implements FragmentAction {
    public final SelectOrderModeViewModel viewModel;

    public SelectOrderModeHandler(SelectOrderModeViewModel selectOrderModeViewModel) {
        this.viewModel = selectOrderModeViewModel;
    }

    @Override
    public final Object invoke(Object str) {
        // The argument must be a String or the cast throws. The result is whatever
        // Preconditions2.withContext returns for the order-mode block.
        return Preconditions2.withContext(EmptyCoroutineContext.M, new SelectOrderModeViewModel$orderMode$1$1(this.viewModel, (String) str, null));
    }
}
