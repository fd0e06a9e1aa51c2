/*
 * Gson request body for social login. Every field is nullable and defaults to null, except
 * platform, which defaults to "shakeys-android", so callers that leave it out still send it.
 * allowedPlatformAccess is sent under allow_platform_access.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class LoginSocialRequest
constructor(
        @SerializedName("grant_type")
        private val grantType: String? = null,
        @SerializedName("backend")
        private val backend: String? = null,
        @SerializedName("client_secret")
        private val clientSecret: String? = null,
        @SerializedName("client_id")
        private val clientId: String? = null,
        @SerializedName("token")
        private val token: String? = null,
        @SerializedName("platform")
        private val platform: String? = "shakeys-android",
        @SerializedName("allow_platform_access")
        private val allowedPlatformAccess: Boolean? = null

)
