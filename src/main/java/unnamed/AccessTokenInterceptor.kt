package unnamed

import android.util.Log
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import ph.ixrabex.shakeysapp.data.repository.OAuthRepository

/**
 * Puts the Authorization header on each request that has none: the user's access token when one
 * is stored, else the client-credentials token (fetched once when none is stored yet).
 */
open class AccessTokenInterceptor(
    private val preferences: SecurePreferencesManager,
    private val repository: OAuthRepository,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.header("Authorization") != null) return chain.proceed(request)
        val userToken = preferences.accessToken
        val header = if (userToken != null) {
            "${preferences.tokenType} $userToken"
        } else {
            val clientToken = preferences.clientCredentialsAccessToken ?: repository.fetchClientToken()
            clientToken?.let { "${preferences.clientCredentialsTokenType} $it" }
        }
        return chain.proceed(if (header == null) request else request.newBuilder().header("Authorization", header).build())
    }
}

/**
 * On a 401 it retries once: with a refreshed user token when the user is signed in, else with a
 * fresh client-credentials token. A second challenge, or no token, passes the 401 on.
 */
open class AccessTokenAuthenticator(
    private val preferences: SecurePreferencesManager,
    private val repository: OAuthRepository,
) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        if (response.priorResponse != null) return null
        val header = if (preferences.refreshToken != null) {
            repository.getAccessToken()?.let { "${preferences.tokenType} $it" }
        } else {
            repository.fetchClientToken()?.let { "${preferences.clientCredentialsTokenType} $it" }
        }
        return header?.let { response.request.newBuilder().header("Authorization", it).build() }
    }
}

class OAuthInterceptor(preferences: SecurePreferencesManager, repository: OAuthRepository) :
    AccessTokenInterceptor(preferences, repository)

class OAuthAuthenticator(preferences: SecurePreferencesManager, repository: OAuthRepository) :
    AccessTokenAuthenticator(preferences, repository)

class SessionInterceptor(preferences: SecurePreferencesManager, repository: OAuthRepository) :
    AccessTokenInterceptor(preferences, repository)

class SessionAuthenticator(preferences: SecurePreferencesManager, repository: OAuthRepository) :
    AccessTokenAuthenticator(preferences, repository)

class GuestInterceptor(preferences: SecurePreferencesManager, repository: OAuthRepository) :
    AccessTokenInterceptor(preferences, repository)

class GuestAuthenticator(preferences: SecurePreferencesManager, repository: OAuthRepository) :
    AccessTokenAuthenticator(preferences, repository)

/** Client-token header for the config client; a 401 there goes to TokenAuthenticator. */
class TokenInterceptor(
    private val preferences: SecurePreferencesManager,
    private val repository: OAuthRepository,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val token = preferences.clientCredentialsAccessToken ?: repository.fetchClientToken()
            ?: return chain.proceed(request)
        return chain.proceed(
            request.newBuilder().header("Authorization", "${preferences.clientCredentialsTokenType} $token").build(),
        )
    }
}

/** Logs each request line and the response code. */
class LoggingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        Log.d("OkHttp", "--> ${request.method} ${request.url}")
        val response = chain.proceed(request)
        Log.d("OkHttp", "<-- ${response.code} ${request.url}")
        return response
    }
}
