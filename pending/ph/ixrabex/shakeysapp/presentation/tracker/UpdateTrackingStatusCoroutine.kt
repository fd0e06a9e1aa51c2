package ph.ixrabex.shakeysapp.presentation.tracker

import ph.ixrabex.shakeysapp.domain.model.tracking.NotifsTrackingStatus

internal suspend fun OngoingOrderViewModel.updateTrackingStatusCoroutine(status: NotifsTrackingStatus) {
    // Only a successful update triggers a refresh, and all other emissions are ignored.
    sendShakeysTrackingUseCase.updateTrackingStatus(status).collect {
        when (it) {
            is ApiResource.Success -> {
                refreshTrackingStatus()
            }
            else -> {
                // Do Nothing
            }
        }
    }
}
