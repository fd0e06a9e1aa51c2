/*
 * Declares Retrofit suspend endpoints that fetch rider coordinates by reference and an order's
 * status by transaction number.
 */
package unnamed

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface DeliveryApi {

    /**
     * The absolute URL here replaces the Retrofit base URL for this call only.
     */
    @GET("https://gateway.example/location/api/v1/tracking")
    suspend fun getTracking(
            @Query("ReferenceType") referenceType: String,
            @Query("ReferenceId") referenceId: String
    ): List<RiderCoordinates>

    @GET("/store/api/legacy/deliveries/order-status/{online_tx_no}")
    suspend fun getOrderStatus(@Path("online_tx_no") onlineTxNo: String?): RdsOrderStatusRemoteEntity
}
