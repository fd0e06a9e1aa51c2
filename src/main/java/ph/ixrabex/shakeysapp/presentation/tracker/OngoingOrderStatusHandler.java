/*
 * Renders a tracking status on the ongoing-order screen, with one branch per status string. Mode 0
 * fills the delivery status panel, and any other mode fills the pick-up header. Each branch first
 * reads the current order from the view model's order LiveData. It then either hands off to a bind
 * method on the fragment or sets the views directly. The cancelled branch also launches the
 * cancel-order coroutine, and the completed branch asks the fragment to complete the order. A null
 * status, or a status string not listed, changes nothing, and every call returns Unit.
 */
package ph.ixrabex.shakeysapp.presentation.tracker;

import kotlin.Unit;

import kotlin.coroutines.EmptyCoroutineContext;

import android.content.Context;
import android.provider.Settings;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import ph.ixrabex.shakeysapp.domain.model.cart.Cart;
import ph.ixrabex.shakeysapp.domain.model.tracking.TrackingStatus;

import unnamed.BeamsAuthExceptionHandler;
import unnamed.FragmentAction;
import unnamed.FragmentOngoingOrderBinding;
import unnamed.OngoingOrderHeaderControls;
import unnamed.OngoingOrderViewControls;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.ViewKt;

/**
 * One handler type serves both layouts, and the mode given at construction picks the branch on
 * every call, so the same status strings render differently per mode.
 */
public final class OngoingOrderStatusHandler implements FragmentAction {
    /**
     * 0 selects the delivery panel branch, and every other value selects the pick-up header
     * branch.
     */
    public final int mode;
    public final OngoingOrderFragment fragment;

    public OngoingOrderStatusHandler(OngoingOrderFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // In both branches the value is cast to TrackingStatus, so any other type throws
        // ClassCastException before anything is rendered.
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        // Starts null, so the pick-up header text is cleared when no order is loaded in the
        // order_cooking case.
        String str = null;
        // Stays false unless the global auto_time setting reads exactly 1.
        boolean autoTimeEnabled = false;
        OngoingOrderFragment ongoingOrderFragment = this.fragment;
        switch (i) {
            case 0: {
                TrackingStatus trackingStatus = (TrackingStatus) value;
                // A null status skips all rendering and falls through to the Unit return.
                if (trackingStatus != null) {
                    Cart cart = null;
                    String str2 = null;
                    // A switch on a string throws NullPointerException when the value is null, so
                    // getStatus() must be non-null here.
                    switch (trackingStatus.getStatus()) {
                        // The order LiveData may hold no value yet, so bindDeliveryStatus can
                        // receive a null cart.
                        case "arrived":
                            cart = (Cart) ongoingOrderFragment.getViewModel().order.getValue();
                            ongoingOrderFragment.bindDeliveryStatus(cart, trackingStatus);
                            break;
                        // The screen is rendered first, and then the cancel-order coroutine is
                        // launched in the view model's scope with a BeamsAuthExceptionHandler
                        // built from the exception-handler key.
                        case "cancelled": {
                            cart = (Cart) ongoingOrderFragment.getViewModel().order.getValue();
                            ongoingOrderFragment.bindTrackingStatus(cart, trackingStatus);
                            OngoingOrderViewModel viewModel = ongoingOrderFragment.getViewModel();
                            kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
                            kotlin.coroutines.CoroutineContext.Key context = kotlinx.coroutines.CoroutineExceptionHandler.Key;
                            kotlinx.coroutines.BuildersKt.launch(scope, new BeamsAuthExceptionHandler(context, 3), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope$, cont$) -> CancelOrderCoroutineKt.cancelOrderCoroutine(viewModel, cont$));
                            break;
                        }
                        // The delivery state is bound first, and only afterwards is the fragment
                        // asked to complete the order.
                        case "completed":
                            cart = (Cart) ongoingOrderFragment.getViewModel().order.getValue();
                            ongoingOrderFragment.bindDeliveryStatus(cart, trackingStatus);
                            ongoingOrderFragment.requestCompleteOrder();
                            break;
                        // Fills the delivery panel directly rather than through a bind method,
                        // using the rider details, the suspension flags and the delivery timing of
                        // the order.
                        case "ongoing": {
                            Cart order = (Cart) ongoingOrderFragment.getViewModel().order.getValue();
                            FragmentOngoingOrderBinding ongoingOrderFragmentBinding = ongoingOrderFragment.binding;
                            // Reading the binding while it is unset throws
                            // UninitializedPropertyAccessException naming "binding", so this
                            // handler must only run while the fragment's view binding exists.
                            if (ongoingOrderFragmentBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            OngoingOrderViewControls viewControls = (OngoingOrderViewControls) ongoingOrderFragmentBinding.deliveryStatus;
                            // Bulk-order processing is stopped before any view is changed.
                            ongoingOrderFragment.stopBulkOrderProcessing();
                            Button riderButton = viewControls.riderButton;
                            TextView etaText = (TextView) viewControls.etaText;
                            TextView statusText = (TextView) viewControls.statusText;
                            String riderFullName = trackingStatus.getRiderFullName();
                            // The rider button, the contact button and the rider name show only
                            // for a non-null, non-empty rider name. For example, a null name or ""
                            // hides all three.
                            ViewKt.setVisible(riderButton, !(riderFullName == null || riderFullName.length() == 0));
                            viewControls.timerView.setVisibility(8);
                            Button contactButton = viewControls.contactButton;
                            String riderFullName1 = trackingStatus.getRiderFullName();
                            ViewKt.setVisible(contactButton, !(riderFullName1 == null || riderFullName1.length() == 0));
                            TextView riderNameText = (TextView) viewControls.riderNameText;
                            String riderFullName2 = trackingStatus.getRiderFullName();
                            ViewKt.setVisible(riderNameText, !(riderFullName2 == null || riderFullName2.length() == 0));
                            // The text is set even when the view is hidden, and a null name clears
                            // it.
                            riderNameText.setText(riderFullName2);
                            // Unlike the rider name, the mobile text has no visibility check and
                            // is always written.
                            ongoingOrderFragmentBinding.deliveryStatus.riderMobileText.setText(trackingStatus.getRiderMobileNumber());
                            // The icon and label show only when the status is not on-us-suspended
                            // and a loaded order has isBulkOrder exactly FALSE. For example, not
                            // suspended with FALSE shows them, while a null order or a null
                            // isBulkOrder hides them.
                            boolean showSuspensionWarning = !trackingStatus.isOnUsSuspended()
                                    && (order != null ? Intrinsics.areEqual(order.isBulkOrder(), Boolean.FALSE) : false);
                            ((TextView) viewControls.suspensionText).setVisibility(0);
                            ViewKt.setVisible((ImageView) viewControls.suspensionIcon, showSuspensionWarning);
                            ViewKt.setVisible((TextView) viewControls.suspensionLabel, showSuspensionWarning);
                            ((TextView) viewControls.deliveryLabel).setVisibility(8);
                            statusText.setVisibility(0);
                            etaText.setVisibility(0);
                            // Only a null rider name counts as having no rider here, so an empty
                            // name with an ended timer still shows the timer button.
                            ViewKt.setVisible((Button) viewControls.timerButton, trackingStatus.getRiderFullName() == null && trackingStatus.isTimerEnd());
                            ((ImageView) viewControls.statusIcon).setImageResource(2131230999);
                            ((ImageView) viewControls.deliveryIcon).setImageResource(order != null && !order.getDeliveryNow() ? 2131230847 : 2131231000);
                            statusText.setText(ongoingOrderFragment.getString(2132083130));
                            // Only scheduled orders change the ETA text size; otherwise the ETA
                            // keeps its current size.
                            if (order != null && !order.getDeliveryNow()) {
                                etaText.setTextSize(0, (float) ongoingOrderFragment.getResources().getDimensionPixelOffset(2131166520));
                            }
                            OngoingOrderViewModel viewModel = ongoingOrderFragment.getViewModel();
                            String orderId = ongoingOrderFragment.orderId;
                            Context context = ongoingOrderFragment.requireContext();
                            try {
                                // Only the value 1 counts as enabled, so 0 leaves the flag false.
                                if (Settings.Global.getInt(context.getContentResolver(), "auto_time") == 1) {
                                    autoTimeEnabled = true;
                                }
                            } catch (Exception e) {
                                // An unreadable setting counts as automatic time being off.
                            }
                            // The remaining-time work is left to the view model, which gets the
                            // fragment's order id, the status and the auto-time flag.
                            viewModel.computeRemainingTime(orderId, trackingStatus, autoTimeEnabled);
                            break;
                        }
                        // For cooking, the rider button, timer, contact button and rider name are
                        // all hidden whatever the rider data. The ETA shows the order's formatted
                        // arrival date and time.
                        case "order_cooking": {
                            Cart order2 = (Cart) ongoingOrderFragment.getViewModel().order.getValue();
                            FragmentOngoingOrderBinding ongoingOrderFragmentBinding2 = ongoingOrderFragment.binding;
                            if (ongoingOrderFragmentBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            OngoingOrderViewControls viewControls2 = (OngoingOrderViewControls) ongoingOrderFragmentBinding2.deliveryStatus;
                            ongoingOrderFragment.stopBulkOrderProcessing();
                            Button riderButton2 = viewControls2.riderButton;
                            TextView etaText3 = (TextView) viewControls2.etaText;
                            riderButton2.setVisibility(8);
                            viewControls2.timerView.setVisibility(8);
                            viewControls2.contactButton.setVisibility(8);
                            ((TextView) viewControls2.riderNameText).setVisibility(8);
                            // Same rule as the ongoing case: shown only when not on-us-suspended
                            // and a loaded order has isBulkOrder exactly FALSE.
                            boolean showSuspensionWarning = !trackingStatus.isOnUsSuspended()
                                    && (order2 != null ? Intrinsics.areEqual(order2.isBulkOrder(), Boolean.FALSE) : false);
                            ((TextView) viewControls2.suspensionText).setVisibility(0);
                            ViewKt.setVisible((ImageView) viewControls2.suspensionIcon, showSuspensionWarning);
                            ViewKt.setVisible((TextView) viewControls2.suspensionLabel, showSuspensionWarning);
                            ((ImageView) viewControls2.statusIcon).setImageResource(2131230998);
                            ((ImageView) viewControls2.deliveryIcon).setImageResource(2131230846);
                            ((TextView) viewControls2.statusText).setText(ongoingOrderFragment.getString(2132083131));
                            // The ETA size is set on every cooking update, whereas the ongoing
                            // case sets it only for scheduled orders.
                            etaText3.setTextSize(0, (float) ongoingOrderFragment.getResources().getDimensionPixelOffset(2131166519));
                            // With no order loaded, str2 stays null and the ETA text is cleared.
                            if (order2 != null) {
                                Context context2 = ongoingOrderFragment.requireContext();
                                str2 = order2.getFormattedDateTimeArriving(context2);
                            }
                            etaText3.setText(str2);
                            break;
                        }
                        // Processing hands the whole panel to bindTrackingStatus, the same method
                        // the cancelled case uses.
                        case "order_processing":
                            cart = (Cart) ongoingOrderFragment.getViewModel().order.getValue();
                            ongoingOrderFragment.bindTrackingStatus(cart, trackingStatus);
                            break;
                        // Unlisted status strings leave the panel as it is.
                        default:
                            break;
                    }
                }
                return unit;
            }
            // Pick-up header branch. Arrived and completed use bindPendingState, while cancelled
            // and order_processing use bindEstimatedArrival.
            default: {
                TrackingStatus it = (TrackingStatus) value;
                if (it != null) {
                    switch (it.getStatus()) {
                        case "arrived": {
                            Cart cart2 = (Cart) ongoingOrderFragment.getViewModel().order.getValue();
                            ongoingOrderFragment.bindPendingState(cart2);
                            break;
                        }
                        // Launches the same cancel-order coroutine, with the same handler
                        // arguments, as the delivery branch, after the header is bound.
                        case "cancelled": {
                            Cart cart3 = (Cart) ongoingOrderFragment.getViewModel().order.getValue();
                            ongoingOrderFragment.bindEstimatedArrival(cart3);
                            OngoingOrderViewModel viewModel = ongoingOrderFragment.getViewModel();
                            kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
                            kotlin.coroutines.CoroutineContext.Key context = kotlinx.coroutines.CoroutineExceptionHandler.Key;
                            kotlinx.coroutines.BuildersKt.launch(scope, new BeamsAuthExceptionHandler(context, 3), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope$, cont$) -> CancelOrderCoroutineKt.cancelOrderCoroutine(viewModel, cont$));
                            break;
                        }
                        // The pending state is bound first, and then the order completion is
                        // requested.
                        case "completed": {
                            Cart cart4 = (Cart) ongoingOrderFragment.getViewModel().order.getValue();
                            ongoingOrderFragment.bindPendingState(cart4);
                            ongoingOrderFragment.requestCompleteOrder();
                            break;
                        }
                        // For ongoing, the main button and subtitle are hidden and the secondary
                        // button is shown.
                        case "ongoing": {
                            Cart order3 = (Cart) ongoingOrderFragment.getViewModel().order.getValue();
                            FragmentOngoingOrderBinding ongoingOrderFragmentBinding3 = ongoingOrderFragment.binding;
                            // Same precondition as the delivery branch: an unset binding throws
                            // instead of rendering.
                            if (ongoingOrderFragmentBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            OngoingOrderHeaderControls headerControls = (OngoingOrderHeaderControls) ongoingOrderFragmentBinding3.pickUpStatus;
                            Button mainButton = (Button) headerControls.mainButton;
                            ImageView headerIcon = (ImageView) headerControls.headerIcon;
                            TextView headerText = (TextView) headerControls.headerText;
                            mainButton.setVisibility(8);
                            ((Button) headerControls.secondaryButton).setVisibility(0);
                            ((TextView) headerControls.subtitleText).setVisibility(8);
                            ((ImageView) headerControls.statusIcon).setImageResource(2131231455);
                            headerText.setText(ongoingOrderFragment.getString(2132084439));
                            // A missing order or a deliver-now order gets one text size and icon
                            // pair; a scheduled order gets the other pair.
                            if (order3 == null || order3.getDeliveryNow()) {
                                headerText.setTextSize(0, (float) ongoingOrderFragment.getResources().getDimensionPixelOffset(2131166520));
                                headerIcon.setImageResource(2131231457);
                            } else {
                                headerText.setTextSize(0, (float) ongoingOrderFragment.getResources().getDimensionPixelOffset(2131166522));
                                headerIcon.setImageResource(2131230851);
                            }
                            break;
                        }
                        // For cooking, both buttons and the subtitle are shown, and the header
                        // text becomes the order's formatted arrival date and time.
                        case "order_cooking": {
                            Cart order4 = (Cart) ongoingOrderFragment.getViewModel().order.getValue();
                            FragmentOngoingOrderBinding ongoingOrderFragmentBinding4 = ongoingOrderFragment.binding;
                            if (ongoingOrderFragmentBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            OngoingOrderHeaderControls headerControls2 = (OngoingOrderHeaderControls) ongoingOrderFragmentBinding4.pickUpStatus;
                            Button mainButton2 = (Button) headerControls2.mainButton;
                            TextView headerText2 = (TextView) headerControls2.headerText;
                            mainButton2.setVisibility(0);
                            ((Button) headerControls2.secondaryButton).setVisibility(0);
                            ((ImageView) headerControls2.statusIcon).setImageResource(2131230998);
                            ((ImageView) headerControls2.headerIcon).setImageResource(2131230849);
                            ((TextView) headerControls2.subtitleText).setText(ongoingOrderFragment.getString(2132083136));
                            headerText2.setTextSize(0, (float) ongoingOrderFragment.getResources().getDimensionPixelOffset(2131166519));
                            // With no order loaded, str stays null and the header text is cleared.
                            if (order4 != null) {
                                Context context3 = ongoingOrderFragment.requireContext();
                                str = order4.getFormattedDateTimeArriving(context3);
                            }
                            headerText2.setText(str);
                            break;
                        }
                        // Processing is rendered entirely by bindEstimatedArrival.
                        case "order_processing": {
                            Cart cart5 = (Cart) ongoingOrderFragment.getViewModel().order.getValue();
                            ongoingOrderFragment.bindEstimatedArrival(cart5);
                            break;
                        }
                        // Unlisted status strings leave the header as it is.
                        default:
                            break;
                    }
                }
                return unit;
            }
        }
    }
}
