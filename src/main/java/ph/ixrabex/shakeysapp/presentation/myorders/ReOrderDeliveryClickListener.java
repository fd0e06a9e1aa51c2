/*
 * Starts a delivery reorder of the past order detail held in the fragment's view model, in a
 * coroutine bound to that view model's scope rather than to the view.
 */
package ph.ixrabex.shakeysapp.presentation.myorders;

import android.view.View;

import ph.ixrabex.shakeysapp.domain.model.pastorder.PastOrderDetail;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import unnamed.CoroutineErrorHandler;

public final class ReOrderDeliveryClickListener implements View.OnClickListener {
    public final PastOrderFragment fragment;

    public ReOrderDeliveryClickListener(PastOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PastOrderViewModel viewModel = fragment.getViewModel();
        PastOrderDetail pastOrderDetail = viewModel.getPastOrderDetail().getValue();
        // Before the detail has loaded, the click does nothing and no coroutine is started.
        if (pastOrderDetail == null) {
            return;
        }
        final int i = 0;
        // Uncaught failures in the coroutine go to the CoroutineErrorHandler placed in its
        // context.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel),
                new CoroutineErrorHandler(CoroutineExceptionHandler.Key, i),
                kotlinx.coroutines.CoroutineStart.DEFAULT, (scope$, cont$) -> PastOrderViewModelReOrderDeliveryKt.reOrderDeliveryItems(viewModel, pastOrderDetail, cont$));
    }
}
