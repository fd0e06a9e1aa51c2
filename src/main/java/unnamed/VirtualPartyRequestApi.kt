/*
 * Retrofit endpoint posting a party booking form; the suspend call returns nothing on success.
 */
package unnamed

import retrofit2.http.Body
import retrofit2.http.POST

interface VirtualPartyRequestApi {
    @POST("/guest/api/v1/public/virtual_party_requests")
    suspend fun createVirtualPartyRequest(
        @Body bookAPartyFormRemoteRequest: BookAPartyFormRemoteRequest
    )
}
