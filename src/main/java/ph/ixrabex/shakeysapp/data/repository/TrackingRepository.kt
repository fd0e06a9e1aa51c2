package ph.ixrabex.shakeysapp.data.repository

import ph.ixrabex.shakeysapp.domain.model.tracking.TrackingStatus
import unnamed.TrackingUpdate

/**
 * Order tracking: the delivery and pick-up status, the rider's route and the guest's arrival.
 * Implemented by TrackingRepositoryImpl.
 */
interface TrackingRepository {
    suspend fun getDeliveryTrackingStatus(
        trackCooking: Boolean,
        orderId: String?,
        currentStatus: String,
        trackFinalEdt: Boolean
    ): TrackingStatus

    suspend fun getRiderCoordinates(orderId: String?, pickUpLatLng: String?, destinationLatLng: String): TrackingUpdate?

    suspend fun getPickUpTrackingStatus(trackCooking: Boolean, orderId: String?): TrackingStatus

    suspend fun guestArrived(orderId: String?): Boolean?
}
