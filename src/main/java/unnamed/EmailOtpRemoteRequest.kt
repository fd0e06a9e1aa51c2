/*
 * Gson request body with an email and a platform string, both nullable and defaulting to null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class EmailOtpRemoteRequest(
    @SerializedName("email")
    private val email: String? = null,
    @SerializedName("platform")
    private val platform: String? = null,
)
