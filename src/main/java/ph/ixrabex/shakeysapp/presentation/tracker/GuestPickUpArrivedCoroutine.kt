package ph.ixrabex.shakeysapp.presentation.tracker

import unnamed.CloseEvent
import unnamed.EventWrapper

internal suspend fun OngoingOrderViewModel.guestPickUpArrivedCoroutine() {
    val txn = currentOrder?.transactionNumber ?: ""
    val response = connectivityChecker.guestArrived(txn)
    // Any response other than true (the backend's "Ok") leaves the screen open and the status
    // unrefreshed.
    if (response != true) return
    mutableSuspension.value = EventWrapper(CloseEvent)

    refreshTrackingStatus()
}
