/*
 * Gson request body for a refresh-token grant. Every field is optional and defaults to null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class RefreshTokenRequest(
  @SerializedName("refresh_token") val refreshToken: String? = null,
  @SerializedName("client_id") val clientId: String? = null,
  @SerializedName("client_secret") val clientSecret: String? = null,
  @SerializedName("grant_type") val grantType: String? = null
) {
  /**
   * Uses the JSON key names rather than the property names.
   */
  override fun toString(): String =
      "RefreshTokenRequest(refresh_token=$refreshToken, client_id=$clientId, client_secret=$clientSecret, grant_type=$grantType)"
}
