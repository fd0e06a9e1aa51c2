/*
 * Declares Retrofit suspend endpoints for the signed-in account and guest profile. They read and
 * patch the account, fetch its location, request and confirm deletion, update the guest birth
 * date, prompt order and legal terms by guest_id, and send a public contact form. Each call runs
 * in a coroutine and returns the parsed body.
 */
package unnamed

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface GuestApi {
    @GET("/auth/api/v1/accounts/me")
    suspend fun getMe(
    ): UserRemoteEntity

    /**
     * updateProfile, updateBirthDateOnAccount and updateHasSuperCard all PATCH the same account
     * path and differ only in the body.
     */
    @PATCH("/auth/api/v1/accounts/me")
    suspend fun updateProfile(
        @Body updateProfileRemoteRequest: UpdateProfileRemoteRequest
    ): UserRemoteEntity

    /**
     * This birth date update targets the guest record by id and returns a CustomerIdResponse,
     * unlike the account-level update below.
     */
    @PATCH("/guest/api/v1/guests/{guest_id}/")
    suspend fun updateGuestBirthDate(
        @Path("guest_id") guestId: Int,
        @Body updateBirthDateRemoteRequest: UpdateBirthDateRemoteRequest
    ): CustomerIdResponse

    @PATCH("/auth/api/v1/accounts/me")
    suspend fun updateBirthDateOnAccount(
        @Body updateBirthDateRemoteRequest: UpdateBirthDateRemoteRequest
    ): BasicRemoteResponse

    // =============================
    // Has SuperCard flag
    // =============================
    @PATCH("/auth/api/v1/accounts/me")
    suspend fun updateHasSuperCard(
        @Body updateHasSuperCardRemoteRequest: RequestBody
    ): BasicRemoteResponse

    @GET("/auth/api/v1/accounts/location")
    suspend fun getLocation(): UserLocationRemoteEntity

    @POST("/auth/api/v1/accounts/request_deletion")
    suspend fun requestAccountDeletion(
        @Body accountDeletionRemoteRequest: AccountDeletionRemoteRequest
    ): BasicRemoteResponse

    /**
     * Prompts and legal terms share one pattern: GET filtered by a brand query, and POST a body to
     * the same guest path.
     */
    @GET("/guest/api/v1/guests/{guest_id}/prompts/reorder")
    suspend fun getGuestPrompts(
        @Path("guest_id") guestId: Int,
        @Query("brand") brand: String
    ): GuestPromptRemoteEntity

    @POST("/guest/api/v1/guests/{guest_id}/prompts/reorder")
    suspend fun reorderGuestPrompts(
        @Path("guest_id") guestId: Int,
        @Body updateGuestPromptRemoteRequest: UpdateGuestPromptRemoteRequest
    ) : GuestPromptRemoteEntity

    @GET("/guest/api/v1/guests/{guest_id}/legal_terms")
    suspend fun getGuestLegalTerms(
        @Path("guest_id") guestId: Int,
        @Query("brand") brand: String
    ): GuestLegalTermsRemoteEntity

    @POST("/guest/api/v1/guests/{guest_id}/legal_terms")
    suspend fun postGuestLegalTerms(
        @Path("guest_id") guestId: Int,
        @Body updateGuestLegalTermsRemoteRequest: UpdateGuestLegalTermsRemoteRequest
    ): GuestLegalTermsRemoteEntity

    /**
     * Deletion spans two calls: request_deletion above, then confirm_deletion here with an OTP
     * body.
     */
    @POST("/auth/api/v1/accounts/confirm_deletion")
    suspend fun confirmAccountDeletion(
        @Body confirmOtpAccountDeletionRemoteRequest: ConfirmOtpAccountDeletionRemoteRequest
    ): BasicRemoteResponse

    // ==============================
    // Contact Us
    // ==============================

    @POST("/guest/api/v1/public/contact_us")
    suspend fun contactUs(
        @Body contactUsRemoteRequest: ContactUsRemoteRequest
    ): BasicRemoteResponse

}
