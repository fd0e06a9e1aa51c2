/*
 * Handles several TrackerFragment events in one FragmentAction, with kind choosing the handler
 * each time invoke receives a value. Kinds 0, 1, 3 and 5 navigate, to a cart, a cash-back voucher
 * destination or the vouchers graph. Kind 2 drives the shimmer, content and empty views from a
 * ResultState. Kind 4 clears a saved back-stack value and may move on, and any other kind
 * refreshes orders on a finished tracking status. Kinds 1 and 2 share the fragment's
 * isInitSingleOrder flag.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.List;
import java.util.Objects;

import ph.ixrabex.shakeysapp.R;
import ph.ixrabex.shakeysapp.domain.model.cart.Cart;
import ph.ixrabex.shakeysapp.domain.model.tracking.NotifsTrackingStatus;
import ph.ixrabex.shakeysapp.domain.model.voucher.EventVoucher;
import ph.ixrabex.shakeysapp.presentation.MainViewModel;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEmptyView;
import ph.ixrabex.shakeysapp.presentation.tracker.TrackerFragment;
import ph.ixrabex.shakeysapp.presentation.tracker.TrackerViewModel;

public final class TrackerFragmentHandler implements FragmentAction {

    /**
     * Fixed per instance by the caller; 0 to 5 pick a case, and any other value picks the
     * tracking-status case.
     */
    public final int kind;

    public final TrackerFragment fragment;

    public TrackerFragmentHandler(TrackerFragment trackerFragment, int i) {
        this.kind = i;
        this.fragment = trackerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        boolean z = false;
        String str = null;
        Unit unit = Unit.INSTANCE;
        TrackerFragment trackerFragment = this.fragment;
        switch (i) {
            case 0:
                Cart cart = (Cart) obj;
                trackerFragment.navigate(trackerFragment, new CartDestination(cart, true));
                return unit;
            case 1:
                Cart cart2 = (Cart) obj;
                // Navigates to the cart at most once: the flag is set first, and a successful load
                // in kind 2 also sets it, which blocks this navigation afterwards.
                if (!trackerFragment.isInitSingleOrder) {
                    trackerFragment.isInitSingleOrder = true;
                    trackerFragment.navigate(trackerFragment, new CartDestination(cart2, z));
                }
                return unit;
            case 2:
                ResultState resultState = (ResultState) obj;
                if (Intrinsics.areEqual(resultState, EmptyState3.INSTANCE)) {
                    // Show the loading placeholder only while nothing is listed yet
                    if (trackerFragment.trackerAdapter.getItemCount() <= 0) {
                        ((ShimmerFrameLayout) trackerFragment.binding.shimmer).setVisibility(0);
                        ((ShimmerFrameLayout) trackerFragment.binding.shimmer).startShimmer();
                        ((ConstraintLayout) trackerFragment.binding.contentLayout).setVisibility(8);
                        ((ShakeysEmptyView) trackerFragment.binding.emptyView).setVisibility(8);
                    }
                } else if (Intrinsics.areEqual(resultState, LoadingState.INSTANCE)) {
                    trackerFragment.showEmptyState();
                } else if (resultState instanceof SuccessState) {
                    ((SwipeRefreshLayout) trackerFragment.binding.refreshLayout).setRefreshing(false);
                    ((ShimmerFrameLayout) trackerFragment.binding.shimmer).setVisibility(8);
                    ((ShimmerFrameLayout) trackerFragment.binding.shimmer).stopShimmer();
                    ((ConstraintLayout) trackerFragment.binding.contentLayout).setVisibility(0);
                    ((ShakeysEmptyView) trackerFragment.binding.emptyView).setVisibility(8);
                    ((TextView) trackerFragment.binding.titleView).setText(trackerFragment.getString(R.string.tracker_active_orders, String.valueOf(((List) ((SuccessState) resultState).data).size())));
                    // The list whose size fed the title is submitted as is; setting
                    // isInitSingleOrder afterwards stops kind 1 from navigating later.
                    trackerFragment.trackerAdapter.submitList((List) ((SuccessState) resultState).data);
                    trackerFragment.isInitSingleOrder = true;
                } else if (resultState instanceof ErrorState) {
                    Throwable th = ((ErrorState) resultState).error;
                    // Only these three exact messages switch to the empty state; other errors, or
                    // a null message, leave the views as they are.
                    if (Intrinsics.areEqual(th.getMessage(), "Unauthorized") || Intrinsics.areEqual(th.getMessage(), "401") || Intrinsics.areEqual(th.getMessage(), "No Internet Connection")) {
                        trackerFragment.showEmptyState();
                    }
                }
                return unit;
            case 3:
                EventVoucher eventVoucher = (EventVoucher) obj;
                if (eventVoucher != null) {
                    // The view model's error is replaced with an EventWrapper around null before
                    // navigating with the voucher's title and description; a null voucher does
                    // nothing.
                    trackerFragment.getViewModel().mutableError.setValue(new EventWrapper(null));
                    String title = eventVoucher.getTitle();
                    String description = eventVoucher.getDescription();
                    trackerFragment.navigate(trackerFragment, new CashBackVoucherArgs(title, description));
                }
                return unit;
            case 4:
                Boolean bool = (Boolean) obj;
                if (bool != null) {
                    // The previous back-stack entry's is_multiple_order value is set to null when
                    // that entry exists; only a false value then calls navigateNext.
                    androidx.navigation.NavBackStackEntry g = FragmentNavUtils.navControllerOf(trackerFragment).getPreviousBackStackEntry();
                    if (g != null) {
                        androidx.lifecycle.SavedStateHandle savedStateHandle = g.getSavedStateHandle();
                        if (savedStateHandle != null) {
                            savedStateHandle.set("is_multiple_order", null);
                        }
                    }
                    if (!bool.booleanValue()) {
                        trackerFragment.navigateNext();
                    }
                }
                return unit;
            case 5:
                if (((Boolean) obj).booleanValue()) {
                    // On true, navigation to the vouchers graph is posted 200 ms later on the
                    // calling thread's Looper; requireNonNull throws if that thread has no Looper.
                    new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(() -> trackerFragment.navigate(trackerFragment, new androidx.navigation.ActionOnlyNavDirections(R.id.main_graph_vouchers)), 200);
                }
                return unit;
            default:
                NotifsTrackingStatus notifsTrackingStatus = (NotifsTrackingStatus) obj;
                TrackerViewModel viewModel = trackerFragment.getViewModel();
                // A null status compares as null and does not refresh; only the formatted values
                // completed or cancelled trigger refreshOrders.
                if (Intrinsics.areEqual(notifsTrackingStatus != null ? notifsTrackingStatus.formattedStatus() : str, "completed") || Intrinsics.areEqual(notifsTrackingStatus != null ? notifsTrackingStatus.formattedStatus() : str, "cancelled")) {
                    viewModel.refreshOrders();
                }
                return unit;
        }
    }
}
