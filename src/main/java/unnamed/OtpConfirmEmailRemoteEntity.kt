/*
 * Gson-mapped body holding the OTP under the JSON key confirm_otp.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class OtpConfirmEmailRemoteEntity(

    @SerializedName("confirm_otp")
    val confirmOtp: String
)
