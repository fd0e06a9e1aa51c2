/*
 * Gson request body carrying an email and a platform, both optional and null by default, with
 * equals, hashCode and toString over both.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class VerifyEmailRemoteRequest(
    @SerializedName("email")
    private val email: String? = null,
    @SerializedName("platform")
    private val platform: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerifyEmailRemoteRequest) return false

        if (email != other.email) return false
        if (platform != other.platform) return false

        return true
    }

    override fun hashCode(): Int {
        // Both fields null hash to 0. With only platform set, the hash is that string's hashCode,
        // since 31 * 0 adds nothing.
        var result = email?.hashCode() ?: 0
        result = 31 * result + (platform?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "VerifyEmailRemoteRequest(email=$email, platform=$platform)"
    }

}
