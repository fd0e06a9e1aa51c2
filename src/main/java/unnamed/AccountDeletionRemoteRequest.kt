/*
 * Gson request body for account deletion, with defaulted reason and platform strings and an
 * optional username; equals, hashCode and toString cover all three fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class AccountDeletionRemoteRequest(
    @SerializedName("reason")
    private val reason: String = "Requested by Guest",
    @SerializedName("platform")
    private val platform: String = "brand-android",
    @SerializedName("username")
    private val username: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountDeletionRemoteRequest) return false

        if (reason != other.reason) return false
        if (platform != other.platform) return false
        if (username != other.username) return false

        return true
    }

    override fun hashCode(): Int {
        var result = reason.hashCode()
        result = 31 * result + platform.hashCode()
        // A null username adds 0 to the hash, matching equals, which treats two null usernames as
        // equal.
        result = 31 * result + (username?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AccountDeletionRemoteRequest(reason=$reason, platform=$platform, username=$username)"
    }

}
