/*
 * Declares Retrofit suspend GETs for the stores domain. With getAllStores, a null argument leaves
 * its query parameter out of the request.
 */
package unnamed

import retrofit2.http.GET
import retrofit2.http.Query

interface StoreApi {
    @GET( "/store/api/legacy/onus")
    suspend fun getLegacyOnus(
        @Query("store_code") storeCode:String
    ): PaginatedResults<StoreSuspension>
    @GET("/store/api/v1/all/stores")
    suspend fun getAllStores(
        @Query("province")  province:String? ,
        @Query("has_curbside") hasCurbSide: Boolean?,
        @Query("order_mode") orderMode:String?
    ): List<StoreDto>
}
