/*
 * Fetches the pickup tracking status and writes the returned status to the stored order on every
 * call. The order is keyed by the result's own transaction number, not by the txNumber argument.
 */
package ph.ixrabex.shakeysapp.domain.usecase.tracker

import ph.ixrabex.shakeysapp.data.repository.OrderRepository
import ph.ixrabex.shakeysapp.data.repository.TrackingRepository
import ph.ixrabex.shakeysapp.domain.model.tracking.TrackingStatus

class GetPickUpTrackingStatusUseCaseImpl
constructor(
    private val orderRepository: TrackingRepository,
    private val cartRepository: OrderRepository
) {
    suspend fun getPickUpTrackingStatus(forceRefresh: Boolean, txNumber: String): TrackingStatus {
        var result = orderRepository.getPickUpTrackingStatus(forceRefresh, txNumber)
        // A null onlineTxNo is passed on as an empty string.
        cartRepository.updateOrderTrackingStatus(result.onlineTxNo ?: "", result.status)
        return result
    }
}
