/*
 * Calls the auth API for the two OTP checks and returns only one field of each response: the auth
 * data or the confirmation string.
 */
package ph.ixrabex.shakeysapp.platform.remote.account

import unnamed.AuthApi
import unnamed.AuthResponse
import unnamed.VerifyEmailOtpRemoteRequest
import unnamed.VerifyOtpRequest

class AccountRemoteDataSourceImpl(val api: AuthApi) {
    suspend fun verifyOtp(request: VerifyOtpRequest): AuthResponse {
        return api.verifyOtp(request).data
    }

    suspend fun verifyEmailOtp(request: VerifyEmailOtpRemoteRequest): String {
        return api.verifyEmailOtp(request).confirmOtp
    }
}
