/*
 * Retrofit call that posts a StoreAdditionalConfigRemoteRequest to the legacy proxy path and
 * suspends until the parsed StoreAdditionalConfigRemoteEntity comes back.
 */
package unnamed

import retrofit2.http.Body
import retrofit2.http.POST

interface StoreAdditionalConfigApi {

    /*
    * Check store additional config
    * */
    @POST("/zeus-legacy-proxy/polygon/checkStoreAdditionalConfig")
    suspend fun checkStoreAdditionalConfig(
        @Body storeAdditionalConfigRemoteRequest: StoreAdditionalConfigRemoteRequest,
    ):StoreAdditionalConfigRemoteEntity

}
