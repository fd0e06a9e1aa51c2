package ph.ixrabex.shakeysapp.presentation.myorders;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.List;

import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem;

import unnamed.BeamsAuthExceptionHandler;
import unnamed.BenefitsAdapter;
import unnamed.bz5;
import unnamed.dx0;
import unnamed.kn2;
import unnamed.o96;
import unnamed.px1;
import unnamed.ti0;

/**
 * Shared callback for the re-order dialog. Variant 0 receives the list of reorderable items. Any
 * other variant receives the single cart item the user picked.
 */
public final class ReOrderDialogCallback implements px1 {
    public final int variant;
    public final ReOrderDialogFragment fragment;

    public ReOrderDialogCallback(ReOrderDialogFragment reOrderDialogFragment, int i) {
        this.variant = i;
        this.fragment = reOrderDialogFragment;
    }

    @Override
    public final Object invoke(Object t) {
        final bz5 unit = bz5.a;
        final ReOrderDialogFragment reOrderDialogFragment = fragment;
        switch (variant) {
            case 0:
                final List list = (List) t;
                reOrderDialogFragment.getBinding();
                // The column count follows the item count up to three. One item gives one column
                // and two give two. Three or more set it to three, but only when the manager's r0
                // is below three.
                int size = list.size();
                if (size == 1) {
                    GridLayoutManager gridLayoutManager = reOrderDialogFragment.layoutManager;
                    if (gridLayoutManager == null) {
                        kn2.A("gridLayoutManager");
                        throw null;
                    }
                    gridLayoutManager.G1(list.size());
                } else if (size == 2) {
                    GridLayoutManager gridLayoutManager = reOrderDialogFragment.layoutManager;
                    if (gridLayoutManager == null) {
                        kn2.A("gridLayoutManager");
                        throw null;
                    }
                    gridLayoutManager.G1(list.size());
                } else if (size >= 3) {
                    GridLayoutManager gridLayoutManager = reOrderDialogFragment.layoutManager;
                    if (gridLayoutManager == null) {
                        kn2.A("gridLayoutManager");
                        throw null;
                    }
                    if (gridLayoutManager.r0 < 3) {
                        if (gridLayoutManager == null) {
                            kn2.A("gridLayoutManager");
                            throw null;
                        }
                        gridLayoutManager.G1(3);
                    }
                }
                ReOrderViewModel reOrderViewModel = reOrderDialogFragment.getReOrderViewModel();
                // The re-order trigger is logged only for a non-empty list. It is also skipped
                // when the saved state marks this as a refresh of past order items, so a refresh
                // is not logged again.
                boolean areEqual = kn2.a(reOrderViewModel.savedStateHandle.a("is_refresh_past_order_items"), Boolean.TRUE);
                if (!list.isEmpty() && !areEqual) {
                    dx0.q(o96.a(reOrderViewModel), new BeamsAuthExceptionHandler(ti0.N, 20), null,
                            new ReOrderViewModel$logReOrderTriggered$2(reOrderViewModel, list, null), 2);
                }
                BenefitsAdapter benefitsAdapter = reOrderDialogFragment.reOrderAdapter;
                if (benefitsAdapter == null) {
                    kn2.A("reOrderAdapter");
                    throw null;
                }
                // The adapter always gets the list, even an empty one, so the dialog shows exactly
                // what was received.
                benefitsAdapter.x(list);
                return bz5.a;
            default:
                CartItem cartItem = (CartItem) t;
                // getClass() forces a null check, so a null item throws here before anything is
                // logged or launched.
                cartItem.getClass();
                // The click is logged first, then the re-order is launched as a separate call.
                // Each call has its own error handler.
                ReOrderViewModel loggingViewModel = reOrderDialogFragment.getReOrderViewModel();
                dx0.q(o96.a(loggingViewModel),
                        new BeamsAuthExceptionHandler(ti0.N, 19),
                        null, new ReOrderViewModel$logReOrderClicked$2(loggingViewModel, cartItem, null), 2);
                ReOrderViewModel orderingViewModel = reOrderDialogFragment.getReOrderViewModel();
                dx0.q(o96.a(orderingViewModel),
                        new BeamsAuthExceptionHandler(ti0.N, 21),
                        null, new ReOrderViewModel$reOrder$2(orderingViewModel, cartItem, null), 2);
                return unit;
        }
    }
}
