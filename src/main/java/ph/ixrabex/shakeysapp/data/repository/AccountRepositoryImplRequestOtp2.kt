/*
 * Requests an OTP for a mobile number, country code and purpose, and returns the response's mobile
 * reference as a string, or null when it is absent.
 */
package ph.ixrabex.shakeysapp.data.repository

import unnamed.OtpRequest

class AccountRepositoryImplRequestOtp2(
    private val mobileNumber: String?,
    private val countryCode: String?,
    private val purpose: String,
    private val repository: AccountRepositoryImpl
) {
    suspend operator fun invoke() = run {
            val response = repository.remote.api.requestOtp(OtpRequest(mobileNumber, countryCode, purpose))
            response.mobileReference?.toString()
        }

}
