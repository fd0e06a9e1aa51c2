/*
 * Serves as a Kotlin function callback for two reorder dialog events, chosen by the variant given
 * at construction. Variant 0 takes the list of reorder items: it sizes the grid to the item count,
 * logs a reorder trigger unless the saved state marks a refresh, and hands the list to the
 * adapter. Any other variant takes one cart item, logs the click and asks the view model to
 * reorder it. Variant 0 reads the fragment's layout manager and adapter, so it must run only after
 * the fragment has assigned them.
 */
package ph.ixrabex.shakeysapp.presentation.myorders;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.List;

import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import unnamed.MultiViewAdapter;

public final class ReOrderDialogCallback implements Function1 {
    public final int variant;
    public final ReOrderDialogFragment fragment;

    public ReOrderDialogCallback(ReOrderDialogFragment reOrderDialogFragment, int i) {
        this.variant = i;
        this.fragment = reOrderDialogFragment;
    }

    @Override
    public final Object invoke(Object t) {
        final Unit unit = Unit.INSTANCE;
        final ReOrderDialogFragment reOrderDialogFragment = fragment;
        switch (variant) {
            case 0:
                final List list = (List) t;
                reOrderDialogFragment.getBinding();
                // Columns follow the item count up to three: one item gives span 1, two give span
                // 2, and three or more raise the span to 3 only if it is below 3. An empty list
                // matches no branch and leaves the span as it was.
                int size = list.size();
                if (size == 1) {
                    GridLayoutManager gridLayoutManager = reOrderDialogFragment.layoutManager;
                    if (gridLayoutManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("gridLayoutManager");
                        throw null;
                    }
                    gridLayoutManager.setSpanCount(list.size());
                } else if (size == 2) {
                    GridLayoutManager gridLayoutManager = reOrderDialogFragment.layoutManager;
                    if (gridLayoutManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("gridLayoutManager");
                        throw null;
                    }
                    gridLayoutManager.setSpanCount(list.size());
                } else if (size >= 3) {
                    GridLayoutManager gridLayoutManager = reOrderDialogFragment.layoutManager;
                    if (gridLayoutManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("gridLayoutManager");
                        throw null;
                    }
                    // A span already at 3 or more is kept; for example, 5 items with span 4 stay
                    // at span 4.
                    if (gridLayoutManager.getSpanCount() < 3) {
                        if (gridLayoutManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("gridLayoutManager");
                            throw null;
                        }
                        gridLayoutManager.setSpanCount(3);
                    }
                }
                ReOrderViewModel reOrderViewModel = reOrderDialogFragment.getViewModel();
                // Only an explicit Boolean TRUE under this key counts as a refresh, so a missing
                // key or false still lets the trigger be logged.
                boolean areEqual = Intrinsics.areEqual(reOrderViewModel.getSavedStateHandle().get("is_refresh_past_order_items"), Boolean.TRUE);
                // Empty lists are never logged, and refreshing past order items does not log a new
                // reorder trigger.
                if (!list.isEmpty() && !areEqual) {
                    reOrderViewModel.logReOrderTriggered(list);
                }
                MultiViewAdapter benefitsAdapter = reOrderDialogFragment.reOrderAdapter;
                if (benefitsAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("reOrderAdapter");
                    throw null;
                }
                // The list is submitted whether or not it was logged or is empty.
                benefitsAdapter.submitList(list);
                return Unit.INSTANCE;
            default:
                // Every variant other than 0 lands here, so the argument must be a CartItem or the
                // cast throws.
                CartItem cartItem = (CartItem) t;
                // Dereferences the item so a null argument throws here, before anything is logged
                // or reordered.
                cartItem.getClass();
                ReOrderViewModel loggingViewModel = reOrderDialogFragment.getViewModel();
                // The click is logged before the reorder request is made.
                loggingViewModel.logReOrderClicked(cartItem);
                ReOrderViewModel orderingViewModel = reOrderDialogFragment.getViewModel();
                orderingViewModel.reOrder(cartItem);
                return unit;
        }
    }
}
