/*
 * On a swipe-to-refresh gesture, asks the fragment's view model to load the active orders again;
 * that view model must be an ActiveOrdersTabViewModel or the cast throws.
 */
package ph.ixrabex.shakeysapp.presentation.myorders.activeorderstab;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ActiveOrdersRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ActiveOrdersTabFragment fragment;

    public ActiveOrdersRefreshListener(ActiveOrdersTabFragment activeOrdersTabFragment) {
        this.fragment = activeOrdersTabFragment;
    }

    @Override
    public final void onRefresh() {
        ActiveOrdersTabViewModel activeOrdersTabViewModel = (ActiveOrdersTabViewModel) fragment.getViewModel();
        activeOrdersTabViewModel.getActiveOrders();
    }
}
