package ph.ixrabex.shakeysapp.presentation.myorders;

import android.view.View;

import ph.ixrabex.shakeysapp.domain.model.pastorder.PastOrderDetail;

import unnamed.ViewModelErrorHandler;
import unnamed.dx0;
import unnamed.o96;

/**
 * Click handler that starts a delivery re-order for the past order held by the fragment's view
 * model.
 */
public final class ReOrderDeliveryClickListener implements View.OnClickListener {
    public final PastOrderFragment fragment;

    public ReOrderDeliveryClickListener(PastOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PastOrderViewModel viewModel = fragment.getViewModel();
        PastOrderDetail pastOrderDetail = viewModel.pastOrderDetail.d();
        // With no loaded order detail the click does nothing and no job is launched.
        if (pastOrderDetail == null) {
            return;
        }
        final int i = 0;
        dx0.q(o96.a(viewModel),
                new ViewModelErrorHandler(viewModel, i),
                null, new PastOrderViewModel$reOrderDelivery$2(viewModel, pastOrderDetail, null), 2);
    }
}
