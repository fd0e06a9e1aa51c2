/*
 * Declares the super card HTTP endpoints as Retrofit suspend functions. Path placeholders are
 * filled from @Path arguments, query parameters from @Query, and request objects are serialized
 * from @Body. The card inquiry and both member-card lookups return the same encrypted guest
 * entity. Voucher, activation and bulk preactivation calls each have their own request and
 * response types, in validate and activate pairs.
 */
package unnamed

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface SuperCardApi {
    /**
     * Paths start with a slash, so Retrofit resolves them against the host of the base URL and
     * drops any path the base URL has. The three Int flags are sent exactly as given.
     */
    @GET("/api/v1/public/cards/{card_number}/inquiry")
    suspend fun inquireSuperCard(
        @Path("card_number") cardNumber: String,
        @Query("ToIncludeAllStatus") includeAllStatus: Int,
        @Query("ToReturnVouchers") returnVouchers: Int,
        @Query("ToReturnPoints") returnPoints: Int
    ): EncryptedSuperCardsGuestRemoteEntity

    /**
     * The two member lookups differ only in path; both send the mobile number as the MobileNumber
     * query parameter.
     */
    @GET("/api/v1/public/members/cards")
    suspend fun getMemberCards(
        @Query("MobileNumber") mobileNumber: String,
    ): EncryptedSuperCardsGuestRemoteEntity

    @GET("/api/v1/public/members/cards/latest")
    suspend fun getLatestMemberCards(
        @Query("MobileNumber") mobileNumber: String
    ): EncryptedSuperCardsGuestRemoteEntity

    @GET("/api/v1/public/cards/{cardNumber}/vouchers")
    suspend fun getSuperCardVouchers(
        @Path("cardNumber") cardNumber: String
    ): SuperCardVouchersV2RemoteEntity

    @POST("/api/v1/public/cards/{cardNumber}/voucher_redemption/validate")
    suspend fun validateSuperCardVoucher(
        @Path("cardNumber") voucherCode: String,
        @Body request: ValidateSuperCardVoucherRemoteRequest
    ): ValidateSuperCardVoucherRemoteEntity

    @POST("/api/v1/public/cards/activation/validate")
    suspend fun validateSuperCardV2(
        @Body validateSuperCardV2Request: VerifySuperCardV2RemoteRequest
    ): VerifySuperCardV2RemoteEntity

    @POST("/api/v1/public/cards/activation/activate")
    suspend fun activateSuperCardV2(
        @Body registerSuperCardV2RemoteRequest: RegisterSuperCardV2RemoteRequest
    ): RegisterSuperCardV2RemoteEntity

    @POST("/api/v1/public/cards/bulk_preactivation/validate")
    suspend fun validateBulkPreactivation(
        @Body request: ValidatePreActivationCodeRemoteRequest
    ): ValidatePreActivationCodeRemoteEntity

    @POST("/api/v1/public/cards/bulk_preactivation/activate")
    suspend fun activateBulkPreactivation(
        @Body request: ActivateDigitalSuperCardRemoteRequest
    ): ActivateDigitalSuperCardRemoteEntity
}
