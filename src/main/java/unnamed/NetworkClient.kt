package unnamed

import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.POST

/**
 * The account changes made with the user's own token (the graph creates it from the main
 * Retrofit): one-time codes for a mobile or name change, then the change itself on accounts/me.
 */
interface NetworkClient {
    @POST("/auth/api/v1/accounts/request_otp/")
    suspend fun requestOtp(@Body otpRequest: OtpRequest): RequestOtpRemoteEntity

    @POST("/auth/api/v1/accounts/verify_otp/")
    suspend fun verifyMobileUpdate(@Body request: RequestMobileUpdateRemoteRequest): OtpConfirmEmailRemoteEntity

    @PATCH("/auth/api/v1/accounts/me")
    suspend fun updateMobileNumber(@Body request: UpdateMobileNumberRequestV2): UserRemoteEntity

    @PATCH("/auth/api/v1/accounts/me")
    suspend fun updateFullName(@Body request: UpdateFullNameRemoteRequest): UserRemoteEntity
}
