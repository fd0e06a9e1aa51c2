package ph.ixrabex.shakeysapp.presentation.cart.ordermode;

import kotlin.coroutines.EmptyCoroutineContext;

import unnamed.FragmentAction;

public final class SelectOrderModeHandler implements FragmentAction {
    public final SelectOrderModeViewModel viewModel;

    public SelectOrderModeHandler(SelectOrderModeViewModel selectOrderModeViewModel) {
        this.viewModel = selectOrderModeViewModel;
    }

    @Override
    public final Object invoke(Object str) {
        // The argument must be a String or the cast throws. The result is whatever
        // the liveData of the order modes for that country holds.
        return androidx.lifecycle.CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, (scope, cont) -> SelectOrderModeSourceKt.emitOrderModes(scope, this.viewModel, (String) str, cont));
    }
}
