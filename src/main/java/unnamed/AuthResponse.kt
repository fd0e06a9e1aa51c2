package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The tokens issued when a one-time code is verified, in the shape of a login answer.
 */
data class AuthResponse(
    @SerializedName("access_token") val accessToken: String? = null,
    @SerializedName("refresh_token") val refreshToken: String? = null,
    @SerializedName("expires_in") val tokenExpiry: Int? = null,
    @SerializedName("token_type") val tokenType: String? = null
)
