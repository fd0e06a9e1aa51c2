/*
 * Obtains OAuth tokens through a Retrofit OAuthApi and keeps them in the secure preferences
 * session. getAccessToken refreshes the user token with a blocking call; when that refresh fails
 * and no user token has been obtained yet, it clears the stored session and posts an expiry event.
 * refreshToken performs the same refresh as a suspend call and lets failures reach its caller.
 * fetchClientToken obtains a client-credentials token and stores it under keys separate from the
 * user's tokens. The three public flags are shared between these calls: two record that a token
 * was obtained once, and the third stops the expiry event from being posted again.
 */
package ph.ixrabex.shakeysapp.data.repository

import com.google.gson.GsonBuilder
import java.io.IOException
import java.net.HttpURLConnection
import okhttp3.OkHttpClient
import ph.ixrabex.shakeysapp.domain.model.secretconfig.SecretConfig
import ph.ixrabex.shakeysapp.platform.remote.BackendUrlInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.ClientCredentialsRequest
import unnamed.Crypto
import unnamed.EventWrapper
import unnamed.AppUtils
import unnamed.LazyHolder
import unnamed.OAuthApi
import unnamed.RefreshTokenRequest
import unnamed.SecurePreferencesManager

class OAuthRepository(private val session: SecurePreferencesManager) {
    /**
     * Set only after a successful refresh in getAccessToken, and nothing in this class sets it
     * back to false. While it is true, getAccessToken starts from the stored access token, and a
     * failed refresh does not clear the session.
     */
    var hasUserToken = false
    /**
     * Set on a successful client-credentials call. After that, a later non-success response falls
     * back to the stored client token instead of null.
     */
    var hasClientToken = false
    /**
     * Becomes true when a failed refresh clears the session. The event is then not posted again
     * while the flag stays true.
     */
    var sessionExpired = false

    /**
     * Built when the repository is constructed. The OkHttp client carries BackendUrlInterceptor,
     * and Gson converts request and response bodies.
     */
    private val apiService: OAuthApi =
        Retrofit.Builder()
            .baseUrl("https://gateway.example")
            .client(OkHttpClient.Builder().addInterceptor(BackendUrlInterceptor()).build())
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder().create(),
                ),
            )
            .build()
            .create(OAuthApi::class.java)

    /**
     * Synchronized, so concurrent callers run one refresh at a time and do not overwrite each
     * other's stored tokens. call.execute() blocks the calling thread.
     */
    @Synchronized
    fun getAccessToken(): String? {
        // Fallback result: the stored access token once a user token is known, otherwise null. A
        // refresh that fails or returns no body therefore returns this value.
        var consumerToken = if (hasUserToken) session.accessToken else null

        // The client id, secret and refresh grant come from the stored secret-config JSON. When
        // that JSON is absent, all three are sent as null next to the stored refresh token.
        val secretConfigJson = session.encryptedPrefs.getString("secret_config_key", null)
        val secretConfig = secretConfigJson?.let { AppUtils.parseJson(SecretConfig::class.java, it) }
        val refreshTokenRequest =
            RefreshTokenRequest(
                session.refreshToken,
                secretConfig?.clientAuthId,
                secretConfig?.clientAuthSecret,
                secretConfig?.clientAuthRefreshGrant,
            )
        apiService.refreshToken(refreshTokenRequest).also { call ->
            try {
                val response = call.execute()
                // Only 200 and 201 count as success. Any other code, for example 401 or 500, takes
                // the else branch.
                when (response.code()) {
                    (HttpURLConnection.HTTP_OK), (HttpURLConnection.HTTP_CREATED) -> {
                        val result = response.body()
                        // A success with an empty body leaves the tokens and flags unchanged, and
                        // the fallback is returned.
                        result?.also { refreshTokenCredentials ->
                            hasUserToken = true
                            session.setAccessToken(refreshTokenCredentials.accessToken())
                            session.setTokenType(refreshTokenCredentials.tokenType())
                            session.setRefreshToken(refreshTokenCredentials.refreshToken())
                            consumerToken = refreshTokenCredentials.accessToken()
                        }
                    }
                    else -> {
                        // Refresh failed without a user token: clear the session and signal expiry once
                        if (!hasUserToken && (!sessionExpired)) {
                            session.setAccessToken(null)
                            session.setTokenType(null)
                            session.setRefreshToken(null)
                            session.setTokenExpiry(null)
                            val editor = session.encryptedPrefs.edit()
                            editor.putBoolean("hide_buy_supercard_prompt", false).apply()
                            sessionExpired = true
                            // Posts true, wrapped in EventWrapper, through LazyHolder's lazily
                            // created value, so observers can react to the expired session.
                            LazyHolder.lazyValue.value.postValue(EventWrapper(true))
                        }
                    }
                }
            } catch (ex: IOException) {
                // Failures are only logged, and the method goes on to return the fallback token.
                ex.printStackTrace()
            } catch (th: Throwable) {
                th.printStackTrace()
            }
        }

        return consumerToken
    }

    /**
     * Sends the same refresh request as getAccessToken but checks no status code and catches
     * nothing, so a failed call reaches the caller as an exception. It stores the three token
     * fields and does not change any of the flags.
     */
    suspend fun refreshToken(): String? {
        val secretConfigJson = session.encryptedPrefs.getString("secret_config_key", null)
        val secretConfig = secretConfigJson?.let { AppUtils.parseJson(SecretConfig::class.java, it) }
        val refreshTokenRequest =
            RefreshTokenRequest(
                session.refreshToken,
                secretConfig?.clientAuthId,
                secretConfig?.clientAuthSecret,
                secretConfig?.clientAuthRefreshGrant,
            )

        return apiService.refreshTokenSuspend(refreshTokenRequest).also {
            session.setAccessToken(it.accessToken())
            session.setTokenType(it.tokenType())
            session.setRefreshToken(it.refreshToken())
        }.accessToken()
    }

    /**
     * Blocking client-credentials request. It returns the new token on 200 or 201; on any other
     * code it returns the stored client token if an earlier call succeeded, and null otherwise.
     */
    fun fetchClientToken(): String? {
        var consumerToken: String? = null
        val clientCredentialGrant = Crypto.s("")
        val clientSecret = Crypto.s("")
        val clientIdentifier = Crypto.s("")
        val clientCredentialsRequest =
            ClientCredentialsRequest(clientIdentifier, clientSecret, clientCredentialGrant)

        apiService.clientCredentialsToken(clientCredentialsRequest).also { call ->
            try {
                val response = call.execute()
                when (response.code()) {
                    (HttpURLConnection.HTTP_OK), (HttpURLConnection.HTTP_CREATED) -> {
                        val result = response.body()
                        result?.also {
                            hasClientToken = true

                            consumerToken = it.accessToken()
                            // The access token and token type are written under client-credentials
                            // keys with separate edits, so the user's session tokens stay
                            // untouched.
                            session.encryptedPrefs.edit()
                                .putString("client_credentails_access_token_key", consumerToken).apply()

                            session.encryptedPrefs.edit()
                                .putString("client_credentails_token_type_key", it.tokenType()).apply()
                        }
                    }
                    else -> {
                        if (hasClientToken) {
                            consumerToken = session.clientCredentialsAccessToken
                        }
                    }
                }
            } catch (ex: IOException) {
                // An exception thrown before the token is assigned leaves consumerToken null, and
                // null is returned.
                ex.printStackTrace()
            } catch (th: Throwable) {
            }
        }

        return consumerToken
    }
}
