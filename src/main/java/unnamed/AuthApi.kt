/*
 * Retrofit interface for the account endpoints: registration, activation, OTP requests and checks,
 * login by password, Google or social token, email verification, password update and reset, and
 * token revocation. Every call is an HTTP POST whose single argument is serialized as the request
 * body. Methods with no declared return type complete with Unit.
 */
package unnamed

import retrofit2.http.Body
import retrofit2.http.POST

interface AuthApi {
    @POST("/auth/api/v2/accounts/register/")
    suspend fun register(@Body registerFormRemoteRequest: RegisterFormRemoteRequest)

    @POST("/auth/api/v1/accounts/activate/")
    suspend fun activate(@Body otpVerificationRemoteRequest: OtpVerificationRequest)

    @POST("/auth/api/v1/accounts/request_otp/")
    suspend fun requestOtp(@Body otpRequest: OtpRequest): RequestOtpRemoteEntity

    /**
     * Unlike most paths here, this one has no trailing slash, and the server receives it exactly
     * as written.
     */
    @POST("/auth/api/v2/accounts/auth/login")
    suspend fun login(@Body loginRequest: LoginRequest): LoginResponse

    @POST("/auth/api/v1/accounts/email/verify/")
    suspend fun verifyEmail(@Body verifyEmailRemoteRequest: VerifyEmailRemoteRequest): VerifyEmailResponse

    @POST("/auth/api/v1/accounts/password/update_password/")
    suspend fun updatePassword(@Body updatePasswordRemoteRequest: UpdatePasswordRemoteRequest)

    /**
     * Posts to the password verify_otp path, which is separate from the accounts path used by
     * verifyOtp.
     */
    @POST("/auth/api/v1/accounts/password/verify_otp/")
    suspend fun verifyEmailOtp(@Body verifyEmailOtpRemoteRequest: VerifyEmailOtpRemoteRequest): OtpConfirmEmailRemoteEntity

    @POST("/auth/api/v1/accounts/password/resend_otp/")
    suspend fun resendEmailOtp(@Body emailOtpRemoteRequest: EmailOtpRemoteRequest)

    @POST("/auth/api/v1/accounts/password/request_otp/")
    suspend fun requestEmailOtp(@Body emailOtpRemoteRequest: EmailOtpRemoteRequest)

    @POST("/auth/api/v1/accounts/reset_password/")
    suspend fun resetPassword(@Body resetPasswordRequest: ResetPasswordRequest)

    @POST("/auth/api/v1/accounts/social/google")
    suspend fun loginWithGoogle(@Body loginWithGoogleRequest: LoginWithGoogleRequest): LoginResponse

    /**
     * Returns LoginResponse, as login and loginWithGoogle do, so callers can handle all three
     * sign-in results the same way.
     */
    @POST("/auth/api/social_oauth/convert-token/")
    suspend fun loginSocial(@Body loginSocialRequest: LoginSocialRequest): LoginResponse

    @POST("/auth/api/oauth/revoke_token/")
    suspend fun revokeToken(@Body request: RevokeTokenRequest)

    @POST("/auth/api/v1/accounts/verify_otp/")
    suspend fun verifyOtp(@Body verifyOtpRequest: VerifyOtpRequest): VerifyOtpResponse
}
