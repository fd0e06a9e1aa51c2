/*
 * Answers a pull-to-refresh gesture for one of three screens, picked by the kind given at
 * construction, with target cast to that screen. Any kind other than 7 or 9 falls to the default
 * and is treated as the order tracker.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import ph.ixrabex.shakeysapp.presentation.menu.products.ProductsFragment;
import ph.ixrabex.shakeysapp.presentation.menu.products.ProductsFragmentPartsKt;
import ph.ixrabex.shakeysapp.presentation.menu.products.ProductsViewModel;
import ph.ixrabex.shakeysapp.presentation.promos.PromoTabFragment;
import ph.ixrabex.shakeysapp.presentation.tracker.TrackerFragment;

/**
 * MultiCallback's refresh cases 7, 9 and default, copied: the products screen's pull to refresh
 * (case 7), and the promos tab's and the order tracker's, which load their lists again.
 */
public final class ScreenRefreshCallback implements SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final Object target;

    public ScreenRefreshCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onRefresh() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 7:
                ProductsFragment productsFragment = (ProductsFragment) target;
                // reloadOnRefresh may be null. Only TRUE takes the product-reload path; FALSE or
                // null reloads the menu view model instead.
                if (Intrinsics.areEqual(productsFragment.reloadOnRefresh, Boolean.TRUE)) {
                    ProductsViewModel productsViewModel = productsFragment.getViewModel();
                    // The flag is set before loadProducts runs, so that call sees it.
                    productsViewModel.forceReload = true;
                    ProductsFragmentPartsKt.loadProducts(productsViewModel);
                    return;
                } else {
                    productsFragment.getMenuViewModel().reload();
                    return;
                }
            case 9:
                ((PromoTabFragment) target).getViewModel().refreshing.setValue(Boolean.TRUE);
                return;
            default:
                ((TrackerFragment) target).getViewModel().refreshOrders();
                return;
        }
    }
}
