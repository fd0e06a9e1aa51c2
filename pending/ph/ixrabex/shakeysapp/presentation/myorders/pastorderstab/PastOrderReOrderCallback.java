package ph.ixrabex.shakeysapp.presentation.myorders.pastorderstab;

import kotlin.Unit;

import ph.ixrabex.shakeysapp.domain.model.pastorder.PastOrder;

import unnamed.PastOrdersViewModel;
import unnamed.ViewModelExceptionHandler;
import unnamed.dx0;
import unnamed.o96;
import unnamed.px1;
import unnamed.vi0;

/**
 * Callback from the past orders list that starts a delivery re-order for the tapped order.
 */
public final class PastOrderReOrderCallback implements px1 {
    public final PastOrdersTabFragment fragment;

    public PastOrderReOrderCallback(PastOrdersTabFragment pastOrdersTabFragment) {
        this.fragment = pastOrdersTabFragment;
    }

    @Override
    public final Object invoke(Object t) {
        PastOrder pastOrder = (PastOrder) t;
        // getClass() makes a null order fail here, before the view model is fetched or a job is
        // launched.
        pastOrder.getClass();
        PastOrdersTabFragment pastOrdersTabFragment = fragment;
        PastOrdersViewModel pastOrdersViewModel = (PastOrdersViewModel) pastOrdersTabFragment.ordersViewModel.getValue();
        vi0 coroutineScope = o96.a(pastOrdersViewModel);
        // Failures from the launched re-order go to a handler bound to the same view model.
        ViewModelExceptionHandler viewModelExceptionHandler = new ViewModelExceptionHandler(pastOrdersViewModel);
        PastOrdersTabViewModel$reOrderDelivery$2 reOrderDelivery = new PastOrdersTabViewModel$reOrderDelivery$2(pastOrdersViewModel, pastOrder, null);
        dx0.q(coroutineScope, viewModelExceptionHandler, null, reOrderDelivery, 2);
        return Unit.INSTANCE;
    }
}
