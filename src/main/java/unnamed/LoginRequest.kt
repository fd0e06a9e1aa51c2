/*
 * Gson body for a login call. It carries a fixed platform field beside the constructor fields.
 * equals, hashCode and toString are written by hand and cover every field, platform included.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class LoginRequest(
    @SerializedName("password") private val password: String? = null,
    @SerializedName("grant_type") private val grantType: String? = null,
    @SerializedName("client_secret") private val clientSecret: String? = null,
    @SerializedName("client_id") private val clientId: String? = null,
    @SerializedName("username") private val username: String? = null,
    @SerializedName("allow_platform_access") private val allowedPlatformAccess: Boolean? = null,
) {

    /**
     * Declared in the body, so it takes the same value in every instance and is not a constructor
     * argument.
     */
    @SerializedName("platform")
    private val platform: String? = "acme-android"

    /**
     * Two requests are equal when all seven fields, platform included, are equal, with null equal
     * to null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginRequest) return false
        return password == other.password &&
            grantType == other.grantType &&
            clientSecret == other.clientSecret &&
            clientId == other.clientId &&
            username == other.username &&
            platform == other.platform &&
            allowedPlatformAccess == other.allowedPlatformAccess
    }

    /**
     * Each null field adds 0; with only platform set, the result is platform.hashCode() * 31.
     */
    override fun hashCode(): Int {
        var result = password?.hashCode() ?: 0
        result = 31 * result + (grantType?.hashCode() ?: 0)
        result = 31 * result + (clientSecret?.hashCode() ?: 0)
        result = 31 * result + (clientId?.hashCode() ?: 0)
        result = 31 * result + (username?.hashCode() ?: 0)
        result = 31 * result + (platform?.hashCode() ?: 0)
        result = 31 * result + (allowedPlatformAccess?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "LoginRequest(password=$password, grantType=$grantType, clientSecret=$clientSecret, " +
            "clientId=$clientId, username=$username, platform=$platform, " +
            "allowedPlatformAccess=$allowedPlatformAccess)"
}
