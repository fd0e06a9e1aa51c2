/*
 * Retrofit calls for a guest's Maya customer record and linked cards. Every path carries the
 * numeric guest id. The one paymaya_card path serves listing, linking, unlinking and alias
 * updates, told apart only by HTTP method.
 */
package unnamed

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The guest's linked Maya cards under /guest/api/v1/guests/{guest_id}/paymaya_card.
 */
interface PayMayaApi {

    /**
     * The customer id comes from a separate paymaya_customer path, not from the card path.
     */
    @GET("/guest/api/v1/guests/{guest_id}/paymaya_customer")
    suspend fun getCustomerId(
        @Path("guest_id") guestId: Int
    ): PayMayaCustomerRemoteEntity

    @GET("/guest/api/v1/guests/{guest_id}/paymaya_card")
    suspend fun getLinkCards(
        @Path("guest_id") guestId: Int
    ): PayMayaGuestLinkCardRemoteEntity

    @POST("/guest/api/v1/guests/{guest_id}/paymaya_card")
    suspend fun linkCard(
        @Path("guest_id") guestId: Int,
        @Body request: CardRequest
    ): PayMayaLinkCardResultRemoteEntity

    @HTTP(method = "DELETE", path = "/guest/api/v1/guests/{guest_id}/paymaya_card", hasBody = true)
    suspend fun unlinkCard(
        @Path("guest_id") guestId: Int,
        @Body request: UnlinkPayMayaCardRemoteRequest
    ): BasicRemoteResponse

    /**
     * The same card path with PATCH changes only what UpdateCardAliasRequest carries.
     */
    @PATCH("/guest/api/v1/guests/{guest_id}/paymaya_card")
    suspend fun updateCardAlias(
        @Path("guest_id") guestId: Int,
        @Body request: UpdateCardAliasRequest
    ): BasicRemoteResponse
}
