/*
 * Carries a username and OTP as a Gson-mapped body under the keys username and otp. The
 * no-argument constructor leaves both null, and equals and hashCode use both fields, with null
 * hashing as 0.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class OtpVerificationRequest(
    @field:SerializedName(value = "username")
private  val username: String?,

    @field:SerializedName(value = "otp")
    private val otp: String?,
) {

    constructor() : this(null, null)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OtpVerificationRequest) return false
        if (username != other.username) return false
        return otp == other.otp
    }

    override fun hashCode(): Int {
        var result = username?.hashCode() ?: 0
        result = 31 * result + (otp?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "OtpVerificationRemoteRequest(username=$username, otp=$otp)"
}
