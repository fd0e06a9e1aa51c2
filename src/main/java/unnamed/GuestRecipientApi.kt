/*
 * Retrofit suspend endpoints to list, create, update and delete guest recipients under one base
 * path; calls on a single record carry its id in the path.
 */
package unnamed

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface GuestRecipientApi {
    @GET("/guest/api/v1/recipients/")
    suspend fun getRecipients(
        @Query("brand") versionBrand: String
    ): List<GuestRecipientRemoteEntity>

    @PUT("/guest/api/v1/recipients/{recipient_id}/")
    suspend fun updateRecipient(
        @Path("recipient_id") recipientId: Int,
        @Body guestRecipientRemoteEntity: GuestRecipientRemoteEntity
    ): GuestRecipientRemoteEntity

    /**
     * This call declares no return type, so no response body is read into a model; a non-2xx
     * status still throws HttpException.
     */
    @DELETE("/guest/api/v1/recipients/{recipient_id}/")
    suspend fun deleteRecipient(
        @Path("recipient_id") recipientId: Int
    )

    @POST("/guest/api/v1/recipients/")
    suspend fun createRecipient(
        @Body guestRecipientRemoteEntity: GuestRecipientRemoteEntity
    ): GuestRecipientRemoteEntity
}
