/*
 * Fetches order tracking state from two remote sources and folds it into TrackingStatus objects
 * for delivery, pickup, rider position and guest arrival. Each public method switches to
 * Dispatchers.IO and passes one request to converterUtils.callApi with success, error and fail
 * handlers, and whichever handler runs supplies the method's result. Delivery tracking reads the
 * status through trackingRemote first, then getRdsOrderStatus fills in the same TrackingStatus
 * object from trackingApi.api using the token. That second step is also the fallback when the
 * first call errors and a token exists. For rider tracking, isWithinDistance compares the rider's
 * coordinates with the shop's to decide whether the rider has arrived.
 */
package ph.ixrabex.shakeysapp.data.repository

import android.location.Location
import java.net.HttpURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ph.ixrabex.shakeysapp.domain.model.tracking.TrackingStatus
import ph.ixrabex.shakeysapp.platform.remote.tracking.RdsOrderStatusRemoteDataSourceImpl
import ph.ixrabex.shakeysapp.platform.remote.tracking.SdsOrderStatusRemoteDataSourceImpl
import unnamed.SdsOrderStatusRemoteEntity
import unnamed.ValueHolder
import unnamed.difference
import unnamed.parse

class TrackingRepositoryImpl(
    private val trackingRemote : SdsOrderStatusRemoteDataSourceImpl,
    private val trackingApi : RdsOrderStatusRemoteDataSourceImpl,
    private val dispatcher: ValueHolder
) {

    /**
     * Delivery status: a non-empty result goes through getSdsOrderStatus and then
     * getRdsOrderStatus; an empty result becomes a "No data" message with HTTP 200; an error is
     * either replaced by the token fallback or returned as a mapped error status.
     */
    suspend fun getDeliveryTrackingStatus(isOngoing: Boolean, orderNumber: String, token: String?, onRefresh: Boolean) = withContext(
        Dispatchers.IO) {

        // Builds the status from the trackingRemote entry, then enriches that object in place;
        // passing the entry along lets getRdsOrderStatus keep its edt and see its "Order
        // Dispatched" status.
        val mapper: suspend (SdsOrderStatusRemoteEntity) -> TrackingStatus = { remote ->

            getRdsOrderStatus(
                getSdsOrderStatus(
                    remote = remote),
                token = token,
                remote = remote,
            )
        }

        converterUtils.callApi<SdsOrderStatusResponse>(
            apiCall = { trackingRemote.getOrderStatus(
                isOngoing = isOngoing,
                orderNo = orderNumber,
                token = token,
                onRefresh = onRefresh) },
            onSuccess = {
                    r ->
                if (!r.result.isNullOrEmpty()) {

                     // Only the last onlineTxStatus entry is mapped; the earlier entries are
                     // ignored.
                     mapper(r.result.onlineTxStatus.last())
                }
                else MessageStatus(responseMapper.mapToStatusMessage(HttpURLConnection.HTTP_OK, "No data"))
            },
            onError = { code, error ->
                val apiError = responseMapper.mapToErrorStatus(code)

                if (token != null) {
                    // With a token, an error is never returned: the status starts as "ongoing" and
                    // is filled from trackingApi, and remote stays null, so the edt also comes
                    // from trackingApi.
                    getRdsOrderStatus(
                        currentTrackingStatus = TrackingStatus(status =  "ongoing"),
                        token = token,
                    )
                }

                else if (apiError.message == "Order not on going.") {
                    // This message is only replaced when there is no token; in debug builds it
                    // shows the order number instead of the customer-facing text.
                    if (ApiConfig.DEBUG) {
                        apiError.message = orderNumber
                    }
                    else {
                        apiError.message = "We cannot locate your order.\nPlease double check your order details on My Orders."
                    }

                    apiError
                } else {
                    apiError
                }
            },
            onFail =  { responseMapper.mapToFailStatus() }
        )
    }

    /**
     * Pickup status: the last onlineTxStatus entry gives the message (its status) and the edt (its
     * timestamp), and an empty list gives "No data". A null result makes let yield null, so the
     * success value is null.
     */
    suspend fun getPickUpTrackingStatus(isOngoing: Boolean, orderNumber: String) = withContext(
        Dispatchers.IO) {

        val mapper = { remote : TxnStatus ->

            TrackingStatus(
                message = remote.status,
                edt = remote.timestamp
            )
        }

        converterUtils.callApi<PickUpStatusResponse>(
            apiCall = { trackingApi.getOrderStatus(
                isOngoing = isOngoing,
                orderNo = orderNumber) },
            onSuccess = {
                    r ->
                r.result?.let {
                    r ->

                    if (!r.onlineTxStatus.isNullOrEmpty()) mapper(r.onlineTxStatus.last())
                    else MessageStatus(responseMapper.mapToStatusMessage(HttpURLConnection.HTTP_OK, "No data"))
                }
            },
            onError = { code, _ -> responseMapper.mapToErrorStatus(code) },
            onFail =  { responseMapper.mapToFailStatus() }
        )
    }

    /**
     * The first call fetches coordinates by tid, and the ETA call uses the tId returned in that
     * response. When email fails isApplyEmail, the raw coordinates are wrapped in DefaultStatus
     * with no ETA call.
     */
    suspend fun getRiderCoordinates(tid: String, email: String, orderNumber: String) = withContext(
        Dispatchers.IO) {

        val mapper = { remote : RiderCoordinates ->
            TrackingStatus(
                onlineTxNo = remote.tId,
                riderFullName = remote.riderDetails?.fullName ?: "",
                riderMobileNumber = remote.riderDetails?.mobile ?: "",
                riderOtherDetails = remote.riderDetails?.others ?: "",
                edt = remote.dateEtd
            )
        }

        converterUtils.callApi<RiderCoordinates>(
            apiCall = { trackingApi.getRiderCoordinates(tid) },
            onSuccess = { tracking ->

                if (email.isApplyEmail()) {
                    converterUtils.callApi<EtaResponse>(
                        apiCall = { trackingApi.getEta(tracking.tId, email)},
                        onSuccess = {
                                r ->
                            r.result?.let {
                                val status = mapper(tracking)
                                // Takes the moving branch if the rider is farther than 5 m from
                                // the shop, if either coordinate is missing or unparsable, or if
                                // an ETA is present. Only a rider within 5 m with an empty ETA
                                // counts as arrived.
                                if (!isWithinDistance(tracking.riderCoordinates, tracking.shopCoordinates) || !it.eta.isNullOrEmpty() == true) {

                                    if (status.status == "arrived") {
                                        TrackingStatus(status = "completed", message = "A rider has arrived")
                                    }
                                    else {
                                        // The eta is copied onto the mapped status only when it is
                                        // non-empty.
                                        if (it.eta.isNullOrEmpty()) mapper(tracking) else mapper(tracking).apply { this.eta = it.eta }
                                    }
                                }
                                else {

                                    TrackingStatus(status = "arrived",
                                        message = "A rider has arrived",
                                        isNearBy = true)
                                }
                            }
                        },
                        onError = { code, error -> responseMapper.mapToErrorStatus(code) },
                        onFail =  { responseMapper.mapToFailStatus() }
                    )
                }
                else {
                    DefaultStatus(tracking)
                }
            },
            onError = { code, error -> responseMapper.mapToErrorStatus(code) },
            onFail =  { responseMapper.mapToFailStatus() }
        )
    }

    suspend fun guestArrived(orderNumber: String) = withContext(
        Dispatchers.IO) {

        converterUtils.callApi<UpdateDateResponse>(
            apiCall = { trackingApi.guestArrived(orderNumber) },
            onSuccess = {
                    r ->
                r.result?.let {
                    ArrivedStatus(it)
                }
            },
            onError = { code, error -> responseMapper.mapToErrorStatus(code) },
            onFail =  { responseMapper.mapToFailStatus() }
        )
    }


    /**
     * Mutates and returns the status it is given. Any throw, including from the !! or the date
     * parse below, lands in the catch, so fields already set before the throw stay set.
     */
    private suspend fun getRdsOrderStatus(currentTrackingStatus: TrackingStatus,
                                          token: String? = null,
                                          remote: SdsOrderStatusRemoteEntity? = null
    ): TrackingStatus =
        try {
            val orderStatus = trackingApi.api.getOrderStatus(token)

            currentTrackingStatus.apply {

                onlineTxNo = orderStatus.onlineTxNo

                riderFullName = orderStatus.riderDetails?.fullName ?: ""
                riderMobileNumber = orderStatus.riderDetails?.mobile ?: ""
                riderOtherDetails = orderStatus.riderDetails?.others ?: ""

                // The trackingRemote edt wins when it is present; with a null remote, or an empty
                // edt, the trackingApi edt is used.
                if (remote?.edt.isNullOrEmpty()) edt = orderStatus.edt

                // Priority is completed, then arrived, then "ongoing" whether or not dateAccepted
                // is set, so an order with both completed and arrived dates reads "completed".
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

                if (!orderStatus.dateCompleted.isNullOrEmpty() || !orderStatus.dateArrived.isNullOrEmpty()) {

                    val arrivedDate = orderStatus.dateArrived!!.parse("yyyy-MM-dd'T'HH:mm:ss")

                    // Time from the estimated delivery to the arrival; unknown counts as on time
                    val millis = edt?.difference(arrivedDate)

                    dateArrived = orderStatus.dateArrived

                    // A difference of exactly 0 also counts as late.
                    late = (millis ?: 1) <= 0
                }
            }


        } catch (e: Throwable) {


            // On failure the status is changed only when the trackingRemote entry reads "Order
            // Dispatched"; otherwise the status is returned as the caller built it.
            currentTrackingStatus.apply {
                if (remote?.status == "Order Dispatched") {
                    status = "ongoing"
                }
            }
        }


    /**
     * Expects each coordinate as "lat,lng". A missing value, a count other than two parts, or a
     * part that is not a number gives false. Identical strings give true without parsing.
     * Otherwise the Android distance in metres must be at most 5, e.g. "14.5,121.0" against itself
     * returns true at once.
     */
    private fun isWithinDistance(horizontalPreviousCoordinate: String?, horizontalCurrentCoordinate: String?): Boolean {

        if (horizontalPreviousCoordinate.isNullOrEmpty() || horizontalCurrentCoordinate.isNullOrEmpty()) {
            return false
        }
        else {
            try {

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

}
