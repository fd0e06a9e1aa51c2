package ph.ixrabex.shakeysapp.data.repository

import ph.ixrabex.shakeysapp.domain.model.tracking.TrackingStatus
import ph.ixrabex.shakeysapp.platform.remote.tracking.RdsOrderStatusRemoteDataSourceImpl
import ph.ixrabex.shakeysapp.platform.remote.tracking.SdsOrderStatusRemoteDataSourceImpl
import unnamed.GuestArrivedRequest
import unnamed.SdsOrderStatusRequest
import unnamed.StatusSet
import unnamed.TrackingUpdate
import unnamed.ValueHolder
import unnamed.resolveErrorMessage

class TrackingRepositoryImpl(
    private val trackingRemote: SdsOrderStatusRemoteDataSourceImpl,
    private val trackingApi: RdsOrderStatusRemoteDataSourceImpl,
    private val dispatcher: ValueHolder
) {

    suspend fun getDeliveryTrackingStatus(
        trackCooking: Boolean,
        orderId: String?,
        currentStatus: String,
        trackFinalEdt: Boolean
    ): TrackingStatus {

        val trackingStatus =
            TrackingStatus(
                status = "order_processing",
                trackCookingStatus = trackCooking,
                finalEdt = trackFinalEdt
            )

        val response = trackingRemote.getSdsOrderStatus(params = SdsOrderStatusRequest(orderId))

        // EDT and store code are copied before branching, so the RDS fallback also receives them.
        trackingStatus.edt = response?.edt
        trackingStatus.storeCode = response?.storeCode

        // A processing SDS status counts only while the current status is order_processing or
        // ongoing. Any other status that is not completed or cancelled, a null response included,
        // falls through to the RDS lookup with the partly filled result.
        if (response?.status in StatusSet.SDS_ORDER_PROCESSING &&
            currentStatus in listOf("order_processing", "ongoing")
        ) {
            trackingStatus.status = "order_processing"
            if (trackCooking && response?.status == "Product In-Process") {
                trackingStatus.status = "order_cooking"
            }
            // Final EDT stays on only while the SDS status is one listed in SDS_ARRIVAL_TIME.
            if (trackFinalEdt && response?.status !in StatusSet.SDS_ARRIVAL_TIME)
                trackingStatus.finalEdt = false

        } else if (response?.status in StatusSet.SDS_COMPLETED)
            trackingStatus.status = "completed"
        else if (response?.status in StatusSet.SDS_CANCELLED)
            trackingStatus.status = "cancelled"
        else return getRdsOrderStatus(trackingStatus, orderId, response)

        return trackingStatus
    }

    suspend fun getRiderCoordinates(
        orderId: String?,
        pickUpLatLng: String?,
        destinationLatLng: String
    ): TrackingUpdate? {
        try {
            val orderCoordinates = trackingApi.getRiderCoordinates(orderId)
            val origin = orderCoordinates?.origin

            // No route is built while isWithinDistance places the rider's origin at the pickup
            // point, or when there is no origin.
            if (pickUpLatLng != null && isWithinDistance(pickUpLatLng, origin)) return null
            else if (origin != null) {
                val trackingInfo =
                    dispatcher.value.getRoute(
                        origin,
                        destinationLatLng,
                        "driving"
                    )
                // The returned route carries the rider's origin exactly as the coordinates call
                // gave it.
                trackingInfo.origin = origin
                return trackingInfo
            }
            return null
        } catch (e: Exception) {
            // The error is reported, then swallowed; callers get null, the same as when there is
            // no rider.
            resolveErrorMessage(e, true, "")
            return null
        }
    }

    suspend fun getPickUpTrackingStatus(
        trackCooking: Boolean,
        orderId: String?
    ): TrackingStatus {

        val trackingStatus =
            TrackingStatus(
                status = "order_processing",
                trackCookingStatus = trackCooking,
                finalEdt = false
            )

        val response = trackingRemote.getSdsOrderStatus(params = SdsOrderStatusRequest(orderId))

        // Unlike delivery, the current status is not checked and there is no RDS fallback. An
        // unknown or null status leaves order_processing.
        if (response?.status in StatusSet.SDS_ORDER_PROCESSING) {
            trackingStatus.status = "order_processing"
            if (trackCooking && response?.status == "Product In-Process") {
                trackingStatus.status = "order_cooking"
            }
        } else if (response?.status in StatusSet.SDS_COMPLETED)
            trackingStatus.status = "completed"
        else if (response?.status in StatusSet.SDS_CANCELLED)
            trackingStatus.status = "cancelled"
        return trackingStatus

    }

    suspend fun guestArrived(orderId: String?) =
        trackingRemote.api.guestArrived(guestArrivedRequest = GuestArrivedRequest(orderId))?.value
}
