package ph.ixrabex.shakeysapp.presentation.tracker

import ph.ixrabex.shakeysapp.domain.model.tracking.NotifsTrackingStatus
import unnamed.CloseEvent

internal suspend fun OngoingOrderViewModel.updateTrackingStatusCoroutine(status: NotifsTrackingStatus) {
    // Only a finished update (CloseEvent; the use case sends it after a failure too) triggers a
    // refresh, and all other emissions are ignored.
    sendShakeysTrackingUseCase.updateTrackingStatus(status).collect {
        when (it) {
            is CloseEvent -> {
                refreshTrackingStatus()
            }
            else -> {
                // Do Nothing
            }
        }
    }
}
