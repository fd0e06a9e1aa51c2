/*
 * Turns order-tracking data from two remote sources into the app's TrackingStatus and into rider
 * route updates. Delivery and pickup status first map the SDS order status onto app status
 * strings. Only delivery falls back to the RDS order record when no SDS rule matches, and that
 * fallback fills rider details, estimated delivery, arrival date and lateness on the same status
 * object. Rider tracking reads the rider's origin from the RDS source and skips the update while
 * the rider is within 5 metres of pickup. Otherwise it asks the directions API for a driving route
 * to the destination.
 */
package ph.ixrabex.shakeysapp.data.repository

import android.location.Location
import ph.ixrabex.shakeysapp.domain.model.tracking.TrackingStatus
import ph.ixrabex.shakeysapp.platform.remote.tracking.RdsOrderStatusRemoteDataSourceImpl
import ph.ixrabex.shakeysapp.platform.remote.tracking.SdsOrderStatusRemoteDataSourceImpl
import unnamed.SdsOrderGuestArrivedRemoteRequest
import unnamed.SdsOrderStatusRemoteEntity
import unnamed.SdsOrderStatusRemoteRequest
import unnamed.StatusSet
import unnamed.TrackingUpdate
import java.util.Date
import unnamed.DateFormatter
import unnamed.DirectionsApi
import unnamed.resolveErrorMessage

class TrackingRepositoryImpl(
    private val trackingRemote: SdsOrderStatusRemoteDataSourceImpl,
    private val trackingApi: RdsOrderStatusRemoteDataSourceImpl,
    private val dispatcher: DirectionsApi
) : TrackingRepository {

    override suspend fun getDeliveryTrackingStatus(
        trackCooking: Boolean,
        orderId: String?,
        currentStatus: String,
        trackFinalEdt: Boolean
    ): TrackingStatus {

        // Starts as order_processing, and each matching branch below overwrites the status;
        // isFinalEdt begins as the caller's flag.
        val trackingStatus =
            TrackingStatus(
                status = "order_processing",
                isAdvanced = false, isBulkOrder = false,
                isFinalEdt = trackFinalEdt
            )

        val response = trackingRemote.getSdsOrderStatus(params = SdsOrderStatusRemoteRequest(orderId))

        trackingStatus.edt = response?.edt
        trackingStatus.storeCode = response?.storeCode

        // SDS processing counts only when the app already shows order_processing or ongoing.
        // Otherwise the chain goes on to the completed and cancelled checks, and if neither
        // matches, it goes to the RDS lookup.
        if (response?.status in StatusSet.SDS_ORDER_PROCESSING &&
            currentStatus in listOf("order_processing", "ongoing")
        ) {
            trackingStatus.status = "order_processing"
            if (trackCooking && response?.status == "Product In-Process") {
                trackingStatus.status = "order_cooking"
            }
            // The final-EDT flag survives only while SDS reports a status in the arrival-time set.
            if (trackFinalEdt && response?.status !in StatusSet.SDS_ARRIVAL_TIME)
                trackingStatus.isFinalEdt = false

        } else if (response?.status in StatusSet.SDS_COMPLETED)
            trackingStatus.status = "completed"
        else if (response?.status in StatusSet.SDS_CANCELLED)
            trackingStatus.status = "cancelled"
        else return getRdsOrderStatus(trackingStatus, orderId, response)

        return trackingStatus
    }

    override suspend fun getRiderCoordinates(
        orderId: String?,
        pickUpLatLng: String?,
        destinationLatLng: String
    ): TrackingUpdate? {
        try {
            val orderCoordinates = trackingApi.getRiderCoordinates(orderId.orEmpty())
            val origin = orderCoordinates?.origin

            // A rider within 5 metres of the pickup point, or reporting the identical coordinate
            // string, yields no update. A missing origin also ends with null, because there is
            // nothing to route from.
            if (pickUpLatLng != null && isWithinDistance(pickUpLatLng, origin)) return null
            else if (origin != null) {
                val trackingInfo =
                    dispatcher.getRoute(
                        origin,
                        destinationLatLng,
                        "driving"
                    )
                trackingInfo.origin = origin
                return trackingInfo
            }
            return null
        } catch (e: Exception) {
            // Any failure while fetching coordinates or the route goes to resolveErrorMessage and
            // reaches the caller only as null.
            e.resolveErrorMessage(true, "")
            return null
        }
    }

    override suspend fun getPickUpTrackingStatus(
        trackCooking: Boolean,
        orderId: String?
    ): TrackingStatus {

        // Pickup ignores the EDT, so isFinalEdt stays false. There is also no RDS fallback: an SDS
        // status outside the three sets leaves order_processing.
        val trackingStatus =
            TrackingStatus(
                status = "order_processing",
                isAdvanced = false, isBulkOrder = false,
                isFinalEdt = false
            )

        val response = trackingRemote.getSdsOrderStatus(params = SdsOrderStatusRemoteRequest(orderId))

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

    /**
     * Returns the value field of the arrival notification's response, which may itself be null.
     */
    override suspend fun guestArrived(orderId: String?): Boolean? =
        trackingRemote.api.notifyGuestArrived(SdsOrderGuestArrivedRemoteRequest(orderId)).value

    private suspend fun getRdsOrderStatus(currentTrackingStatus: TrackingStatus,
                                          token: String? = null,
                                          remote: SdsOrderStatusRemoteEntity? = null
    ): TrackingStatus =
        try {
            val orderStatus = trackingApi.api.getOrderStatus(token)

            currentTrackingStatus.apply {

                onlineTxNo = orderStatus.onlineTxNo

                riderFullName = orderStatus.riderDetail?.fullName ?: ""
                riderMobileNumber = orderStatus.riderDetail?.mobile ?: ""
                riderOtherDetails = orderStatus.riderDetail?.others ?: ""

                // The SDS estimated delivery time wins; the RDS one is used only when SDS gave
                // none or an empty one.
                if (remote?.edt.isNullOrEmpty()) edt = orderStatus.edt

                // Dates are checked latest stage first. A completion date gives completed,
                // otherwise an arrival date gives arrived, and every other record ends as ongoing
                // whether or not it has an acceptance date.
                status =
                    if (!orderStatus.dateCompleted.isNullOrEmpty())
                        "completed"
                    else if (!orderStatus.dateArrived.isNullOrEmpty())
                        "arrived"
                    else if (!orderStatus.dateAccepted.isNullOrEmpty())
                        "ongoing"
                    else if (orderStatus.dateAccepted.isNullOrEmpty())
                        "ongoing"
                    else status

                if (!orderStatus.dateArrived.isNullOrEmpty()) {

                    // Only an arrival date is parsed here; a completion date alone leaves the
                    // late flag and arrival date as they were.
                    val arrivedDate = orderStatus.dateArrived!!.parse("yyyy-MM-dd'T'HH:mm:ss")

                    // Time from the estimated delivery to the arrival; unknown counts as on time
                    val millis = edt?.difference(arrivedDate)

                    dateArrived = orderStatus.dateArrived

                    // isLate is true only when the gap is zero or negative; for example, -60000 ms
                    // marks the order late and 60000 ms does not.
                    isLate = (millis ?: 1) <= 0
                }
            }


        } catch (e: Throwable) {


            // If the RDS call or the date parsing fails, the status keeps what the SDS path left,
            // except that an SDS status of Order Dispatched becomes ongoing.
            currentTrackingStatus.apply {
                if (remote?.status == "Order Dispatched") {
                    status = "ongoing"
                }
            }
        }


    private fun isWithinDistance(horizontalPreviousCoordinate: String?, horizontalCurrentCoordinate: String?): Boolean {

        if (horizontalPreviousCoordinate.isNullOrEmpty() || horizontalCurrentCoordinate.isNullOrEmpty()) {
            return false
        }
        else {
            try {

                // Identical strings count as near without parsing. Otherwise each string must be
                // exactly lat,lng; for example, 14.5,121.0 against 14.50003,121.0 is about 3.3
                // metres apart and counts as near.
                if (horizontalPreviousCoordinate != horizontalCurrentCoordinate) {

                    val prevLatLngArray = horizontalPreviousCoordinate.split(",")
                    val currentLatLngArray = horizontalCurrentCoordinate.split(",")

                    if (prevLatLngArray.size != 2 || currentLatLngArray.size != 2) {
                        return false
                    }

                    val previousLat = prevLatLngArray.firstOrNull()?.toDoubleOrNull() ?: return false
                    val previousLng = prevLatLngArray.lastOrNull()?.toDoubleOrNull() ?: return false
                    val currentLat = currentLatLngArray.firstOrNull()?.toDoubleOrNull() ?: return false
                    val currentLng = currentLatLngArray.lastOrNull()?.toDoubleOrNull() ?: return false

                    val distance = FloatArray(1)

                    // distanceBetween writes the distance in metres into distance[0]. An
                    // unparsable number returns false before this point, and any exception also
                    // ends as false.
                    Location.distanceBetween(
                        previousLat,
                        previousLng,
                        currentLat,
                        currentLng, distance)

                    return distance[0] <= 5f
                }

                return true
            } catch (e: Exception) { return false }
        }
    }

    /**
     * Thin wrappers over DateFormatter; in difference below, a null date is replaced by the
     * current time.
     */
    private fun String.parse(pattern: String) = DateFormatter.parse(this, pattern)

    /** Milliseconds from [date] to this server-format time. */
    private fun String.difference(date: Date?) = DateFormatter.millisBetween(this, date ?: Date())
}
