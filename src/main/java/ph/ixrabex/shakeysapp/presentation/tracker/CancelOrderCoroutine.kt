/*
 * Cancels the current order by transaction number, then emits a unit event on
 * mutableSendShakeysStatus.
 */
package ph.ixrabex.shakeysapp.presentation.tracker

import unnamed.emitEvent

internal suspend fun OngoingOrderViewModel.cancelOrderCoroutine() {
    val txn = currentOrder?.transactionNumber ?: ""
    savedStateHandleProvider.cancelOrder(txn)
    emitEvent(Unit, mutableSendShakeysStatus)
}
