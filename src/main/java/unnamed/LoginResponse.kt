package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The tokens a sign-in returns (password, Google or social), stored in the session.
 */
data class LoginResponse(
    @SerializedName("access_token") val accessToken: String? = null,
    @SerializedName("refresh_token") val refreshToken: String? = null,
    @SerializedName("expires_in") val tokenExpiry: Int? = null,
    @SerializedName("token_type") val tokenType: String? = null
)
