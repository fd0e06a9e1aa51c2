package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.Unit;

import ph.ixrabex.shakeysapp.presentation.promos.PromoTabFragment;
import ph.ixrabex.shakeysapp.presentation.tracker.TrackerFragment;

/**
 * MultiCallback's refresh cases 9 and default, copied: the promos tab's and the order tracker's
 * pull to refresh load their lists again.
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
            case 9:
                ((PromoTabFragment) target).getViewModel().refreshing.setValue(Boolean.TRUE);
                return;
            default:
                ((TrackerFragment) target).getViewModel().refreshOrders();
                return;
        }
    }
}
