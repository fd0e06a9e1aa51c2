/*
 * Reset password body: password and otp_confirm are required, email may be null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ResetPasswordRequest(
    @SerializedName("password") val password: String,
    @SerializedName("email") val email: String?,
    @SerializedName("otp_confirm") val otpConfirm: String
)
