/*
 * Fetches the delivery tracking status for an order. The stored order is looked up by transaction
 * number, and its stored status, or "order_processing" when it has none, is passed to the tracking
 * repository. The returned status is written back only when it differs.
 */
package ph.ixrabex.shakeysapp.domain.usecase.tracker

import ph.ixrabex.shakeysapp.data.repository.OrderRepository
import ph.ixrabex.shakeysapp.data.repository.TrackingRepository
import ph.ixrabex.shakeysapp.domain.model.tracking.TrackingStatus

class GetDeliveryTrackingStatusUseCaseImpl
constructor(
    private val orderRepository: TrackingRepository,
    private val cartRepository: OrderRepository
) {
    suspend fun getDeliveryTrackingStatus(txNumber: String, popUpAble: Boolean, forceRefresh: Boolean): TrackingStatus {
         var cart = cartRepository.getOrderDetailByTxNumber(txNumber)
         var trackingStatus = cart.trackingStatus ?: "order_processing"
        var result = orderRepository.getDeliveryTrackingStatus(forceRefresh, txNumber, trackingStatus, popUpAble)
        // A stored null compared with a non-null returned status counts as different, so that
        // status is written.
        if(cart.trackingStatus != result.status) {
             cartRepository.updateOrderTrackingStatus(txNumber, result.status)
         }
        return result
    }
}
