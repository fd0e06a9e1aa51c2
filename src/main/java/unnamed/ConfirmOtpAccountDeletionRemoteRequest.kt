/*
 * Pairs an OTP with a username as JSON to confirm account deletion.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ConfirmOtpAccountDeletionRemoteRequest(
    @SerializedName("otp")
    val otp: String? = null,
    @SerializedName("username")
    val username: String? = null,
)
