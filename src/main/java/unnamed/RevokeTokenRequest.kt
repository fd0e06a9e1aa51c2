package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Revokes a token of the OAuth client given, on sign-out.
 */
data class RevokeTokenRequest(
    @SerializedName("token")
    val token: String?,
    @SerializedName("client_id")
    val clientId: String?,
    @SerializedName("client_secret")
    val clientSecret: String?
)
