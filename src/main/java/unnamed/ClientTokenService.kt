/*
 * Posts client credentials to the token endpoint; the caller executes or enqueues the Call.
 */
package unnamed

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ClientTokenService {

    @POST("/auth/api/oauth/token/")
    fun requestToken(
        @Body request: ClientCredentialsRequest
    ): Call<AccessTokenResponse>
}
