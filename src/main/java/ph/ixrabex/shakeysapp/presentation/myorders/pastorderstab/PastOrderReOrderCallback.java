/*
 * Runs when a past order is chosen for reorder: it launches a coroutine in the tab view model's
 * scope that reorders that order for delivery, then returns Unit at once without waiting for the
 * result.
 */
package ph.ixrabex.shakeysapp.presentation.myorders.pastorderstab;

import kotlin.Unit;

import ph.ixrabex.shakeysapp.domain.model.pastorder.PastOrder;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import unnamed.CoroutineErrorHandler;
import unnamed.FragmentAction;
import unnamed.PastOrdersTabViewModel;

public final class PastOrderReOrderCallback implements FragmentAction {
    public final PastOrdersTabFragment fragment;

    public PastOrderReOrderCallback(PastOrdersTabFragment pastOrdersTabFragment) {
        this.fragment = pastOrdersTabFragment;
    }

    @Override
    public final Object invoke(Object t) {
        PastOrder pastOrder = (PastOrder) t;
        // Dereferences the order so a null argument throws here, before any coroutine is started.
        pastOrder.getClass();
        PastOrdersTabFragment pastOrdersTabFragment = fragment;
        PastOrdersTabViewModel pastOrdersViewModel = (PastOrdersTabViewModel) pastOrdersTabFragment.getViewModel();
        CoroutineScope coroutineScope = ViewModelKt.getViewModelScope(pastOrdersViewModel);
        // Uncaught failures of the reorder coroutine go to this handler in its context.
        CoroutineErrorHandler viewModelExceptionHandler = new CoroutineErrorHandler(CoroutineExceptionHandler.Key, 0);
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, viewModelExceptionHandler, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope$, cont$) -> ReOrderDeliveryKt.reOrderDelivery(pastOrdersViewModel, pastOrder, cont$));
        return Unit.INSTANCE;
    }
}
