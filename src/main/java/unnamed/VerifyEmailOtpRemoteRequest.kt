/*
 * Gson-serialized body for email OTP verification.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class VerifyEmailOtpRemoteRequest private constructor(
    @SerializedName("email") private val email: String?,
    @SerializedName("otp") private val otp: String,
    @SerializedName("platform") private val platform: String?
) {
    /**
     * Callers pass only email and otp; this constructor supplies the fixed platform value.
     */
    constructor(email: String?, otp: String) : this(email, otp, "demoapp-android")
}
