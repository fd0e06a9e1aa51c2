/*
 * Carries grant type, client secret and client id as the JSON body of a credentials request.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ClientCredentialsRequest(
    @SerializedName("grant_type")
    val grantType: String? = null,
    @SerializedName("client_secret")
    val clientSecret: String? = null,
    @SerializedName("client_id")
    val clientId: String? = null,
)
