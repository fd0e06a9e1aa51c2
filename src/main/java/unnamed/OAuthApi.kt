/*
 * Three calls post to the same token endpoint and differ only in their request body and in their
 * style. Two return a Retrofit Call that the caller executes or enqueues, and the third suspends
 * until the response is parsed.
 */
package unnamed

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface OAuthApi {
    @POST("/auth/api/oauth/token/")
    fun refreshToken(
        @Body refreshTokenRequest: RefreshTokenRequest
    ): Call<AccessTokenResponse>

    @POST("/auth/api/oauth/token/")
    fun clientCredentialsToken(
        @Body clientCredentialsRequest: ClientCredentialsRequest
    ): Call<AccessTokenResponse>

    @POST("/auth/api/oauth/token/")
    suspend fun refreshTokenSuspend(
        @Body refreshTokenRequest: RefreshTokenRequest
    ): AccessTokenResponse
}
