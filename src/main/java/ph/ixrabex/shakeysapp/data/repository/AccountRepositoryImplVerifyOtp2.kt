/*
 * Checks a mobile OTP through the remote source's verifyOtp and returns its result unchanged; the
 * mobile number may be null.
 */
package ph.ixrabex.shakeysapp.data.repository

import unnamed.VerifyOtpRequest

class AccountRepositoryImplVerifyOtp2(
    private val mobileNumber: String?,
    private val otp: String,
    private val repository: AccountRepositoryImpl
) {
    suspend operator fun invoke() = repository.remote.verifyOtp(VerifyOtpRequest(mobileNumber, otp))

}
