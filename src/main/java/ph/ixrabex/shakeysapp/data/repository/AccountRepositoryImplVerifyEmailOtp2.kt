/*
 * Checks an email OTP by passing the email and code to the remote source's verifyEmailOtp, not the
 * api, and returns that result unchanged.
 */
package ph.ixrabex.shakeysapp.data.repository

import unnamed.VerifyEmailOtpRemoteRequest

class AccountRepositoryImplVerifyEmailOtp2(
    private val email: String,
    private val otp: String,
    private val repository: AccountRepositoryImpl
) {
    suspend operator fun invoke() = repository.remote.verifyEmailOtp(VerifyEmailOtpRemoteRequest(email = email, otp = otp))

}
