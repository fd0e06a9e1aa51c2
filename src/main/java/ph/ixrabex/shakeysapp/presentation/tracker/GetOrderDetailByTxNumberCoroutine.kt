/*
 * Loads an order by transaction number into currentOrder and branches on its status: completed
 * orders only fire the cashback event, cancelled ones publish the order and fire the cancellation
 * event, and any other status refreshes tracking before publishing.
 */
package ph.ixrabex.shakeysapp.presentation.tracker

import unnamed.Loading
import unnamed.emitEvent
import unnamed.loading

internal suspend fun OngoingOrderViewModel.getOrderDetailByTxNumberCoroutine(txNumber: String) {
    mutableRefresh.loading()
    currentOrder = savedStateHandleProvider.getOrderDetailByTxNumber(txNumber)
    when (currentOrder?.status) {
        "completed" -> {
            emitEvent(Unit, mutableCashBack)
        }
        "cancelled" -> {
            // currentOrder is non-null here because its status matched.
            mutableOrder.value = currentOrder!!
            emitEvent(Unit, mutableSendShakeysStatus)
        }
        else -> {
            refreshTrackingStatus()
            mutableOrder.value = currentOrder!!
        }
    }
}
