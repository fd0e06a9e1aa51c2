/*
 * Gson request body for verifying an OTP, with a nullable email and a required otp; the mobile
 * field starts null and no code in this class assigns it. equals, hashCode and toString are
 * written by hand over all three fields, and otp is hashed directly because it cannot be null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class VerifyOtpRequest(

    @SerializedName("email")
    private val email: String?,
    @SerializedName("otp")
    private val otp: String,
) {
    @SerializedName("mobile")
    private val mobile: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerifyOtpRequest) return false

        if (mobile != other.mobile) return false
        if (email != other.email) return false
        if (otp != other.otp) return false

        return true
    }

    override fun hashCode(): Int {
        var result = mobile?.hashCode() ?: 0
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + otp.hashCode()
        return result
    }

    override fun toString(): String {
        return "VerifyOtpRequest(mobile=$mobile, email=$email, otp=$otp)"
    }
}
