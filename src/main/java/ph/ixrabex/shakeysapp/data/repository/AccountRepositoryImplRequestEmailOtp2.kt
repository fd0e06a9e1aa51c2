/*
 * Asks the server to send an OTP to the given email, tagging the request with a fixed platform
 * string; nothing is returned.
 */
package ph.ixrabex.shakeysapp.data.repository

import unnamed.EmailOtpRemoteRequest

class AccountRepositoryImplRequestEmailOtp2(
    private val email: String,
    private val repository: AccountRepositoryImpl
) {
    suspend operator fun invoke() {
        repository.remote.api.requestEmailOtp(
            EmailOtpRemoteRequest(email = email, platform = "demoapp-android")
        )
    }

}
