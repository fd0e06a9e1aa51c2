/*
 * A callback whose kind chooses between two jobs for the active orders tab fragment. Kind 0 takes
 * a result state and switches the tab's views between the shimmer placeholder, the content list
 * and the empty view. On success it feeds the list adapter, and on failure it chooses between the
 * empty view and an error toast. Any other kind takes a cart and navigates to the cart
 * destination. Both paths return Unit, and the fragment's adapter and binding must be set before
 * the handler runs, or Kotlin's uninitialized-property exception is thrown.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.List;

import ph.ixrabex.shakeysapp.domain.model.cart.Cart;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEmptyView;
import ph.ixrabex.shakeysapp.presentation.myorders.activeorderstab.ActiveOrdersTabFragment;

public final class ActiveOrdersStateHandler implements FragmentAction {
    /**
     * 0 handles result states, and every other value handles a cart.
     */
    public final int kind;
    public final ActiveOrdersTabFragment fragment;

    public ActiveOrdersStateHandler(ActiveOrdersTabFragment activeOrdersTabFragment, int i) {
        this.kind = i;
        this.fragment = activeOrdersTabFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ActiveOrdersTabFragment activeOrdersTabFragment = this.fragment;
        switch (i) {
            case 0:
                ResultState resultState = (ResultState) obj;
                // The EmptyState3 singleton shows the loading placeholder, but if rows are already
                // listed nothing changes and the current list stays visible.
                if (Intrinsics.areEqual(resultState, EmptyState3.INSTANCE)) {
                    ActiveOrderAdapter benefitsAdapter = activeOrdersTabFragment.activeOrderAdapter;
                    if (benefitsAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activeOrderAdapter");
                        throw null;
                    }
                    // Only show the shimmer placeholder when nothing is listed yet
                    if (benefitsAdapter.getItemCount() <= 0) {
                        FragmentActiveOrdersTabBinding voucherTicketLayoutBinding = activeOrdersTabFragment.binding;
                        if (voucherTicketLayoutBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ShimmerFrameLayout) voucherTicketLayoutBinding.shimmerLayout).setVisibility(0);
                        FragmentActiveOrdersTabBinding voucherTicketLayoutBinding2 = activeOrdersTabFragment.binding;
                        if (voucherTicketLayoutBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ShimmerFrameLayout) voucherTicketLayoutBinding2.shimmerLayout).startShimmer();
                        FragmentActiveOrdersTabBinding voucherTicketLayoutBinding3 = activeOrdersTabFragment.binding;
                        if (voucherTicketLayoutBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ConstraintLayout) voucherTicketLayoutBinding3.contentLayout).setVisibility(8);
                        FragmentActiveOrdersTabBinding voucherTicketLayoutBinding4 = activeOrdersTabFragment.binding;
                        if (voucherTicketLayoutBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ShakeysEmptyView) voucherTicketLayoutBinding4.emptyView).setVisibility(8);
                    }
                } else if (Intrinsics.areEqual(resultState, LoadingState.INSTANCE)) {
                    // The LoadingState singleton calls the fragment's showEmptyState, as do the
                    // three matching error messages below.
                    activeOrdersTabFragment.showEmptyState();
                } else if (resultState instanceof SuccessState) {
                    // Success ends the pull-to-refresh spinner, hides and stops the shimmer, shows
                    // the content and hides the empty view before the list is submitted.
                    FragmentActiveOrdersTabBinding voucherTicketLayoutBinding5 = activeOrdersTabFragment.binding;
                    if (voucherTicketLayoutBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((SwipeRefreshLayout) voucherTicketLayoutBinding5.refreshLayout).setRefreshing(false);
                    FragmentActiveOrdersTabBinding voucherTicketLayoutBinding6 = activeOrdersTabFragment.binding;
                    if (voucherTicketLayoutBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ShimmerFrameLayout) voucherTicketLayoutBinding6.shimmerLayout).setVisibility(8);
                    FragmentActiveOrdersTabBinding voucherTicketLayoutBinding7 = activeOrdersTabFragment.binding;
                    if (voucherTicketLayoutBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ShimmerFrameLayout) voucherTicketLayoutBinding7.shimmerLayout).stopShimmer();
                    FragmentActiveOrdersTabBinding voucherTicketLayoutBinding8 = activeOrdersTabFragment.binding;
                    if (voucherTicketLayoutBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ConstraintLayout) voucherTicketLayoutBinding8.contentLayout).setVisibility(0);
                    FragmentActiveOrdersTabBinding voucherTicketLayoutBinding9 = activeOrdersTabFragment.binding;
                    if (voucherTicketLayoutBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ShakeysEmptyView) voucherTicketLayoutBinding9.emptyView).setVisibility(8);
                    ActiveOrderAdapter benefitsAdapter2 = activeOrdersTabFragment.activeOrderAdapter;
                    if (benefitsAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activeOrderAdapter");
                        throw null;
                    }
                    // The success payload must be a List; any other type fails here with
                    // ClassCastException.
                    benefitsAdapter2.submitList((List) ((SuccessState) resultState).data);
                } else if (resultState instanceof ErrorState) {
                    Throwable throwable = ((ErrorState) resultState).error;
                    // Only these three exact messages fall back to the empty view, and any other
                    // message, including null, shows an error toast. A message of exactly 401
                    // shows the empty view, while the same code inside longer text shows a toast.
                    if (Intrinsics.areEqual(throwable.getMessage(), "Unauthorized") || Intrinsics.areEqual(throwable.getMessage(), "401") || Intrinsics.areEqual(throwable.getMessage(), "No Internet Connection")) {
                        activeOrdersTabFragment.showEmptyState();
                    } else {
                        TextHelper.showErrorToast(throwable, activeOrdersTabFragment.requireContext(), 0);
                    }
                }
                return unit;
            default:
                // Any non-zero kind expects a Cart argument, and a wrong type throws
                // ClassCastException here.
                Cart cart = (Cart) obj;
                // getClass() on the cart forces a NullPointerException for a null argument before
                // navigation.
                cart.getClass();
                // Builds a cart destination around the received cart and has the fragment navigate
                // from itself.
                activeOrdersTabFragment.navigate(activeOrdersTabFragment, new CartDestination(cart));
                return unit;
        }
    }
}
