/*
 * Request body for updating a mobile number with OTP values. The mobile number is required, while
 * both OTP fields default to null. A fixed platform value is added to every request.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class UpdateMobileNumberRequestV2(
    @SerializedName("confirm_otp")
    private val confirmOtp: String? = null,

    @SerializedName("otp")
    private val otp: String? = null,

    @SerializedName("mobile")
    private val mobile: String,
) {

    /**
     * Not a constructor parameter, so it is identical in every instance, yet Gson still serialises
     * it, and equals, hashCode and toString include it.
     */
    @SerializedName("platform")
    private val platform = "shakeys-android"

    override fun toString(): String {
        return "UpdateMobileNumberRemoteRequestV2(platform=$platform, confirmOtp=$confirmOtp, otp=$otp, mobile=$mobile)"
    }

    /**
     * Compares the same four fields that hashCode combines, so equal objects always get equal hash
     * codes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateMobileNumberRequestV2) return false
        if (platform != other.platform) return false
        if (confirmOtp != other.confirmOtp) return false
        if (otp != other.otp) return false
        if (mobile != other.mobile) return false

        return true
    }

    override fun hashCode(): Int {
        var result = platform.hashCode()
        // A null OTP contributes 0 before the multiply-by-31 step.
        result = 31 * result + (confirmOtp?.hashCode() ?: 0)
        result = 31 * result + (otp?.hashCode() ?: 0)
        result = 31 * result + mobile.hashCode()
        return result
    }
}
