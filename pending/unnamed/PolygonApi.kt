package unnamed

import retrofit2.http.Body
import retrofit2.http.POST

interface PolygonApi {

    @POST("/zeus-google-map/api/v1/polygon/check")
    suspend fun checkDeliveryAddress(
        @Body request: PolygonAddressRemoteRequest
    ): ApiResponse<StoreServiceableRemoteEntity>
}
