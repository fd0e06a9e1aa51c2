/*
 * Completes the current order and then signals mutableCashBack, doing nothing at all when the
 * transaction number is null or empty.
 */
package ph.ixrabex.shakeysapp.presentation.tracker

import unnamed.emitEvent

internal suspend fun OngoingOrderViewModel.completeOrderCoroutine() {
    val txn = currentOrder?.transactionNumber
    if (txn.isNullOrEmpty()) return

    savedStateHandleProvider.completeOrder(currentOrder?.transactionNumber ?: "")
    emitEvent(Unit, mutableCashBack)
}
