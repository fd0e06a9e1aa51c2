/*
 * Fetches DELIVERY tracking for a tracking number and returns the first entry, or null when there
 * are none.
 */
package ph.ixrabex.shakeysapp.platform.remote.tracking

import unnamed.DeliveryApi

class RdsOrderStatusRemoteDataSourceImpl(
    val api: DeliveryApi
) {
    suspend fun getRiderCoordinates(trackingNumber: String) =
        api.getTracking(
            "DELIVERY",
            trackingNumber
        )
            .firstOrNull()
}
