/*
 * Collects active-order results for the tracker view model. Each emission updates the vouchers
 * LiveData, may launch a cash-back voucher check once, and finally publishes the result as the
 * active orders. The voucher event is set only for a success with exactly one order; any other
 * outcome clears it to null. The voucher check is guarded by hasLoadedOrders, so it searches at
 * most once per view model, and only on a success that lists more than one order.
 */
package ph.ixrabex.shakeysapp.presentation.tracker;

import kotlin.Unit;

import kotlin.coroutines.EmptyCoroutineContext;

import java.util.Iterator;
import java.util.List;

import ph.ixrabex.shakeysapp.domain.model.cart.Cart;
import ph.ixrabex.shakeysapp.domain.model.cart.SasOrder;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.MutableLiveData;
import unnamed.ErrorLoggingHandler;
import unnamed.EventWrapper;
import unnamed.ResultState;
import unnamed.SuccessState;

public final class TrackerFlowCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final TrackerViewModel viewModel;

    public TrackerFlowCollector(TrackerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        ResultState resultState = (ResultState) value;
        TrackerViewModel viewModel = this.viewModel;
        MutableLiveData vouchers = viewModel.mutableVouchers;
        boolean isSuccess = resultState instanceof SuccessState;
        List orders;
        // For example, a success with one order sets an EventWrapper around that order. A success
        // with zero or two orders, or any non-success, sets null.
        if (isSuccess && (orders = (List) ((SuccessState) resultState).data).size() == 1) {
            Object data = orders.get(0);
            vouchers.setValue(new EventWrapper(data));
        } else {
            vouchers.setValue(null);
        }
        if (isSuccess) {
            List allOrders = (List) ((SuccessState) resultState).data;
            // The flag is set before the search, so a search that finds no match is still never
            // repeated on later emissions.
            if (allOrders.size() > 1 && !viewModel.hasLoadedOrders) {
                viewModel.hasLoadedOrders = true;
                Iterator iterator = allOrders.iterator();
                Object element;
                Cart cart;
                List<SasOrder> sasOrders;
                // Finds the first main order that has more than one send-a-Shakey's order.
                do {
                    if (!iterator.hasNext()) {
                        element = null;
                        break;
                    }
                    element = iterator.next();
                    cart = (Cart) element;
                    if (Intrinsics.areEqual(cart.getOrderMode(), "send_shakeys")) {
                        Intrinsics.areEqual(cart.getStatus(), "processing");
                    }
                    sasOrders = cart.getSasOrders();
                } while ((sasOrders != null ? sasOrders.size() : 0) <= 1 || !Intrinsics.areEqual(cart.isSasMain(), Boolean.TRUE));
                Cart mainOrder = (Cart) element;
                // If no order matched, no voucher check is launched.
                if (mainOrder != null) {
                    CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
                    kotlin.coroutines.CoroutineContext context = EmptyCoroutineContext.INSTANCE;
                    // The check runs in the view model's scope, and failures go to an
                    // ErrorLoggingHandler built from the exception-handler key.
                    kotlinx.coroutines.BuildersKt.launch(scope, new ErrorLoggingHandler(kotlinx.coroutines.CoroutineExceptionHandler.Key, 9), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope$, cont$) -> ph.ixrabex.shakeysapp.presentation.tracker.TrackerViewModelCheckOrderCashBackVoucher2Kt.checkOrderCashBackVoucher(viewModel, mainOrder, cont$));
                }
            }
        }
        // Set last and on every emission, including non-success ones, after the voucher handling.
        viewModel.mutableActiveOrders.setValue(resultState);
        return Unit.INSTANCE;
    }
}
