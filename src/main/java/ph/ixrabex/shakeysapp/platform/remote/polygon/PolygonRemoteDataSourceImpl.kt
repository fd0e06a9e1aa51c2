/*
 * Forwards a delivery address check to the polygon API and unwraps the response data.
 */
package ph.ixrabex.shakeysapp.platform.remote.polygon

import unnamed.PolygonAddressRemoteRequest
import unnamed.PolygonApi
import unnamed.StoreAdditionalConfigApi

internal class PolygonRemoteDataSourceImpl(
    private val api: PolygonApi,
    val apiService: StoreAdditionalConfigApi
) {

    /**
     * Return type is inferred from the response's data field.
     */
    suspend fun checkDeliveryAddress(
        request: PolygonAddressRemoteRequest,
    ) = api.checkDeliveryAddress(request).data

}
