/*
 * Sends an SDS order status request and returns the first result, or null when the response's
 * results are null or empty.
 */
package ph.ixrabex.shakeysapp.platform.remote.tracking

import unnamed.SdsOrderApi
import unnamed.SdsOrderStatusRemoteEntity
import unnamed.SdsOrderStatusRemoteRequest

class SdsOrderStatusRemoteDataSourceImpl(
    val api: SdsOrderApi
) {
    suspend fun getSdsOrderStatus(params: SdsOrderStatusRemoteRequest): SdsOrderStatusRemoteEntity? {
        return api.updateSdsOrderStatus(params)
            .results
            ?.firstOrNull()
    }
}
