package ph.ixrabex.shakeysapp.presentation.myorders.activeorderstab;

import unnamed.CoroutineErrorHandler;
import unnamed.dx0;
import unnamed.nm5;
import unnamed.o96;
import unnamed.ti0;

/**
 * Refresh listener for the active orders tab. Each refresh reloads the active orders through the
 * tab's view model.
 */
public final class ActiveOrdersRefreshListener implements nm5 {
    public final ActiveOrdersTabFragment fragment;

    public ActiveOrdersRefreshListener(ActiveOrdersTabFragment activeOrdersTabFragment) {
        this.fragment = activeOrdersTabFragment;
    }

    @Override
    public final void f() {
        ActiveOrdersTabViewModel activeOrdersTabViewModel = (ActiveOrdersTabViewModel) fragment.viewModel$delegate.getValue();
        dx0.q(o96.a(activeOrdersTabViewModel),
                new CoroutineErrorHandler(ti0.N, 0),
                null, new ActiveOrdersTabViewModel$getActiveOrders$2(activeOrdersTabViewModel, null), 2);
    }
}
