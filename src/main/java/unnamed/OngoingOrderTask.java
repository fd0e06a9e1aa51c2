/*
 * Runs one delayed step of the ongoing-order screen, chosen by the action code given at
 * construction. Cases 0, 1 and 2 each clear their dialog's result and then leave the screen: 0
 * goes back, 1 opens the vouchers graph and 2 opens home. Case 25 needs a non-null cart. It sends
 * the track-order event, then opens the order destination only when the view model's delivery
 * status names a rider.
 */
package unnamed;

import androidx.navigation.ActionOnlyNavDirections;

import ph.ixrabex.shakeysapp.R;
import ph.ixrabex.shakeysapp.domain.model.cart.Cart;
import ph.ixrabex.shakeysapp.domain.model.tracking.TrackingStatus;
import ph.ixrabex.shakeysapp.presentation.tracker.OngoingOrderFragment;

/**
 * The ongoing-order screen's delayed tasks. 25 is TaskRunnable's case 25 (a tracked order's rider
 * map), its lines copied; 0, 1 and 2 answer the screen's dialogs (go back, the cash-back prompt,
 * order again), each first writing FALSE under its own result key, as the screens' other
 * fragment tasks do.
 */
public final class OngoingOrderTask implements Runnable {
    public final int action;
    public final OngoingOrderFragment fragment;
    public final Cart target;

    public OngoingOrderTask(int action, OngoingOrderFragment fragment, Cart cart) {
        this.action = action;
        this.fragment = fragment;
        this.target = cart;
    }

    @Override
    public final void run() {
        // Starts as null, so a missing tracking status leaves no rider name and the navigation
        // below is skipped.
        String str = null;
        OngoingOrderFragment ongoingOrderFragment = this.fragment;
        switch (this.action) {
            case 0:
                FragmentNavUtils.setResult(ongoingOrderFragment, "error_go_back_key", Boolean.FALSE);
                ongoingOrderFragment.navigateBack();
                return;
            case 1:
                FragmentNavUtils.setResult(ongoingOrderFragment, "order_cash_back_prompt_primary_action_key", Boolean.FALSE);
                ongoingOrderFragment.navigate(ongoingOrderFragment, new ActionOnlyNavDirections(R.id.main_graph_vouchers));
                return;
            case 2:
                FragmentNavUtils.setResult(ongoingOrderFragment, "error_order_again_key", Boolean.FALSE);
                ongoingOrderFragment.navigate(ongoingOrderFragment, new ActionOnlyNavDirections(R.id.homeFragment));
                return;
            case 25:
                // The cart is only checked for null; the destination below is built from the view
                // model's current order, not from this cart.
                Cart cart = (Cart) this.target;
                if (cart != null) {
                    // The event is sent before the rider check, so it goes out even when no
                    // navigation follows.
                    FragmentNavUtils.sendEvent(ongoingOrderFragment, "track_order_result", null);
                    TrackingStatus trackingStatus = (TrackingStatus) ongoingOrderFragment.getViewModel().getDeliveryStatus().getValue();
                    if (trackingStatus != null) {
                        str = trackingStatus.getRiderFullName();
                    }
                    // A null or empty rider name ends the task here; for example, a status whose
                    // rider name is "" reaches the return below without navigating.
                    if (str != null && str.length() != 0) {
                        Object currentCart = ongoingOrderFragment.getViewModel().order.getValue();
                        // Calling getClass on a null order throws a NullPointerException, so an
                        // order LiveData with no value stops here.
                        currentCart.getClass();
                        ongoingOrderFragment.navigateTo(ongoingOrderFragment, new OrderDestination((Cart) currentCart));
                        return;
                    }
                    return;
                }
                return;
            // Any other action code does nothing.
            default:
                return;
        }
    }
}
