/*
 * Signs in with email and password, then saves the returned access token, refresh token, expiry
 * and token type in secure preferences. The setters run only after the login call returns, so if
 * it throws, nothing is written.
 */
package ph.ixrabex.shakeysapp.data.repository

import unnamed.LoginRequest

// ── Login ─────────────────────────────────────────────────────────────────────

class AccountRepositoryImplLogin2(
    private val repository: AccountRepositoryImpl,
    private val email: String,
    private val password: String,
    private val allowPlatformAccess: Boolean?
) {
    suspend operator fun invoke() {
            // The secret config may be null; in that case the grant type, client id and client
            // secret are all sent as null.
            val config = repository.prefs.getSecretConfig()
            val response = repository.remote.api.login(
                LoginRequest(
                    username = email,
                    password = password,
                    grantType = config?.clientAuthGrant,
                    clientId = config?.clientAuthId,
                    clientSecret = config?.clientAuthSecret,
                    allowedPlatformAccess = allowPlatformAccess
                )
            )
            repository.store.securePrefs.setAccessToken(response.accessToken)
            repository.store.securePrefs.setRefreshToken(response.refreshToken)
            repository.store.securePrefs.setTokenExpiry(response.tokenExpiry)
            repository.store.securePrefs.setTokenType(response.tokenType)
    }
}
