/*
 * Adds the loyalty service's client token to requests, and after a 401 retries once with a token
 * from CerebroTokenProvider. Both classes read the token type from encrypted preferences.
 */
package unnamed

import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/** Header with the loyalty service's own client token, stored by CerebroTokenProvider. */
class CerebroInterceptor(
    private val tokenProvider: CerebroTokenProvider,
    private val preferences: SecurePreferencesManager,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // A stored token wins; otherwise the provider is asked, and if it has none the request is
        // sent without an Authorization header.
        val token = preferences.encryptedPrefs.getString("cerebro_client_credentials_access_token_key", null)
            ?: tokenProvider.getAccessToken() ?: return chain.proceed(request)
        val type = preferences.encryptedPrefs.getString("cerebro_client_credentials_token_type_key", null)
        return chain.proceed(request.newBuilder().header("Authorization", "$type $token").build())
    }
}

/** On a 401, one retry with a fresh loyalty-service client token. */
class CerebroAuthenticator(
    private val tokenProvider: CerebroTokenProvider,
    private val preferences: SecurePreferencesManager,
) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        // A prior response means this request was already retried, so returning null stops OkHttp
        // from trying again.
        if (response.priorResponse != null) return null
        val token = tokenProvider.getAccessToken() ?: return null
        val type = preferences.encryptedPrefs.getString("cerebro_client_credentials_token_type_key", null)
        return response.request.newBuilder().header("Authorization", "$type $token").build()
    }
}
