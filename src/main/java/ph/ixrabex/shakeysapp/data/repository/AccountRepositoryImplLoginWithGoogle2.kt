/*
 * Exchanges a Google ID token with the remote API and returns the access token, or an empty string
 * when the response has none.
 */
package ph.ixrabex.shakeysapp.data.repository

import unnamed.LoginWithGoogleRequest

class AccountRepositoryImplLoginWithGoogle2(
    private val idToken: String,
    private val repository: AccountRepositoryImpl
) {
    suspend operator fun invoke() = run {
            val response = repository.remote.api.loginWithGoogle(LoginWithGoogleRequest(idToken))
            response.accessToken ?: ""
        }

}
