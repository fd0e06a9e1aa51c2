package ph.ixrabex.shakeysapp.platform.remote.tracking

import unnamed.SdsOrderApi
import unnamed.SdsOrderStatusRemoteEntity
import unnamed.SdsOrderStatusRequest

class SdsOrderStatusRemoteDataSourceImpl(
    private val api: SdsOrderApi
) {
    /**
     * Null when results is null or empty; any entries after the first are dropped.
     */
    suspend fun getSdsOrderStatus(request: SdsOrderStatusRequest): SdsOrderStatusRemoteEntity? {
        return api.updateSdsOrderStatus(request)
            .results
            ?.firstOrNull()
    }
}
