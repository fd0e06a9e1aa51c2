/*
 * Asks the remote API to verify an email, tagged with a fixed platform string. Returns true only
 * when the response's success flag is exactly true, so null counts as false.
 */
package ph.ixrabex.shakeysapp.data.repository

import unnamed.VerifyEmailRemoteRequest

class AccountRepositoryImplVerifyEmail2(
    private val email: String,
    private val repository: AccountRepositoryImpl
) {
    suspend operator fun invoke() = run {
            repository.remote.api.verifyEmail(VerifyEmailRemoteRequest(email = email, platform = "demoapp-android"))
                .success == true
        }

}
