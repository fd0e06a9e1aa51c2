/*
 * Activates an account by wrapping the email and password in an OtpVerificationRequest for the
 * remote activate call, letting any failure propagate.
 */
package ph.ixrabex.shakeysapp.data.repository

import unnamed.OtpVerificationRequest

class AccountRepositoryImplActivateAccount2(
    private val email: String,
    private val password: String,
    private val repository: AccountRepositoryImpl
) {
    suspend operator fun invoke() {
            repository.remote.api.activate(OtpVerificationRequest(email,password))
    }
}
