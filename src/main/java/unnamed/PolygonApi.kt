/*
 * Retrofit API that posts a delivery address to the polygon check endpoint. The reply's JSON data
 * key holds the serviceability result.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import retrofit2.http.Body
import retrofit2.http.POST

interface PolygonApi {

    @POST("/zeus-google-map/api/v1/polygon/check")
    suspend fun checkDeliveryAddress(
        @Body request: PolygonAddressRemoteRequest
    ): PolygonRemoteResponse

    data class PolygonRemoteResponse(
        @SerializedName("data") val data: StoreServiceableRemoteEntity
    )
}
