/*
 * Starts the tracking refresh that matches the current order's mode.
 */
package ph.ixrabex.shakeysapp.presentation.tracker

import kotlinx.coroutines.delay

internal suspend fun OngoingOrderViewModel.refreshTrackingStatusCoroutine(resetToZero: Boolean) {
    // The flag is set before the two-second wait, so only the first resetToZero call waits.
    if (resetToZero && !hasSentInitialRefresh) {
        hasSentInitialRefresh = true
        delay(2000)
    }
    // With no current order it returns; unknown modes do nothing.
    when (currentOrder?.orderMode ?: return) {
        "delivery" -> refreshDeliveryTrackingStatus()
        "pickup" -> refreshPickUpTrackingStatus()
        "send_shakeys" -> refreshSendShakeysTrackingStatus()
        else -> {
            // Do Nothing
        }
    }
}
