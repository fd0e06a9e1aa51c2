/*
 * Applies a tracking status from a notification to the stored order, then emits a single
 * CloseEvent. The flow is cold, so nothing runs until it is collected.
 */
package ph.ixrabex.shakeysapp.domain.usecase.tracker

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ph.ixrabex.shakeysapp.data.repository.OrderRepository
import ph.ixrabex.shakeysapp.domain.model.tracking.NotifsTrackingStatus
import unnamed.CloseEvent

class UpdateTrackingStatusUseCase
constructor(
    private val trackingRepository : OrderRepository
) {
    fun updateTrackingStatus(status: NotifsTrackingStatus): Flow<CloseEvent> = flow {
        try {
            // A null orderId becomes "" and a null formatted status becomes "order_processing".
            // Any throwable is caught, so CloseEvent is still emitted.
            trackingRepository.updateOrderTrackingStatus(status.orderId ?: "", status.formattedStatus() ?: "order_processing")
        } catch (throwable : Throwable) {
        }
        emit(CloseEvent)
    }
}
