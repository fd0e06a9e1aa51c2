/*
 * Signs in with a social backend token and stores the returned access token, refresh token, expiry
 * and type in secure preferences, in the same order as the email login. A failed call writes
 * nothing.
 */
package ph.ixrabex.shakeysapp.data.repository

import unnamed.LoginSocialRequest

class AccountRepositoryImplLoginSocial2(
    private val repository: AccountRepositoryImpl,
    private val socialId: String,
    private val socialToken: String,
    private val allowPlatformAccess: Boolean
) {
    suspend operator fun invoke() {
            val config = repository.prefs.getSecretConfig()
            // socialId fills the backend field. The grant type comes from the social-specific
            // config entry rather than the password grant, and all config values are null when no
            // config is stored.
            val response = repository.remote.api.loginSocial(
                LoginSocialRequest(
                    backend = socialId,
                    token = socialToken,
                    grantType = config?.clientAuthSocialGrant,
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
