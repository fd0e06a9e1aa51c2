/*
 * Recomputes the remaining time for the given status on each location emitted, suspending until
 * the location flow completes.
 */
package ph.ixrabex.shakeysapp.presentation.tracker

import ph.ixrabex.shakeysapp.domain.model.tracking.TrackingStatus

internal suspend fun OngoingOrderViewModel.computeRemainingTimeCoroutine(status: TrackingStatus) {
    userLocationUseCase.getUserLocation().collect { location ->
        updateRemainingTime(location, status)
    }
}
