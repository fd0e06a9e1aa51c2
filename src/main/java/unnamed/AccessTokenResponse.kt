package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The OAuth token endpoint's answer, for the user's and the client-credentials grants alike.
 */
data class AccessTokenResponse(
    @SerializedName("access_token") val accessToken: String? = null,
    @SerializedName("token_type") val tokenType: String? = null,
    @SerializedName("refresh_token") val refreshToken: String? = null,
    @SerializedName("expires_in") val expiresIn: Int? = null,
    @SerializedName("scope") val scope: String? = null
) {
    fun accessToken(): String? = accessToken

    fun tokenType(): String? = tokenType

    fun refreshToken(): String? = refreshToken
}
