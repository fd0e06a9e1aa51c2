/*
 * Reacts to push messages for the ongoing-order screen. It takes the tracking payload from the
 * message data, parses it, and compares the parsed order id with the transaction number of the
 * view model's current order. On a match it launches the tracking-status update in the view
 * model's scope. A message is ignored when it has no payload, when parsing yields null, or when
 * the id belongs to another order.
 */
package ph.ixrabex.shakeysapp.presentation.tracker;

import com.google.firebase.messaging.RemoteMessage;
import com.pusher.pushnotifications.PushNotificationReceivedListener;

import java.util.Map;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import ph.ixrabex.shakeysapp.domain.model.cart.Cart;
import ph.ixrabex.shakeysapp.domain.model.tracking.NotifsTrackingStatus;

import unnamed.AppUtils;
import unnamed.BeamsAuthExceptionHandler;

public final class TrackingPushListener implements PushNotificationReceivedListener {
    public final OngoingOrderFragment fragment;

    public TrackingPushListener(OngoingOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        OngoingOrderViewModel viewModel = this.fragment.getViewModel();
        Map notifData = message.getData();
        // The "orders" key takes priority, and "body" is read only when "orders" is absent or
        // null.
        String notifBody = (String) notifData.get("orders");
        if (notifBody == null) {
            notifBody = (String) notifData.get("body");
        }
        if (notifBody != null) {
            NotifsTrackingStatus status = AppUtils.parseNotifsTrackingStatus(notifBody);
            // A null parse result drops the message without any update.
            if (status != null && !notifData.isEmpty()) {
                String orderId = status.getOrderId();
                Cart cart = viewModel.getCurrentOrder();
                // The comparison is null-safe, and with no current order the id is compared
                // against null.
                if (Intrinsics.areEqual(orderId, cart != null ? cart.getTransactionNumber() : null)) {
                    CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                    CoroutineContext.Key context = CoroutineExceptionHandler.Key;
                    // The parsed status is handed to the update coroutine, and its failures go to
                    // a BeamsAuthExceptionHandler built from the exception-handler key.
                    BuildersKt.launch(scope, new BeamsAuthExceptionHandler(context, 7), CoroutineStart.DEFAULT, (scope$, cont$) -> UpdateTrackingStatusCoroutineKt.updateTrackingStatusCoroutine(viewModel, status, cont$));
                }
            }
        }
    }
}
