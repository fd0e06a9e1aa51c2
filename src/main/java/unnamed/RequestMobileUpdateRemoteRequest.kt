/*
 * Gson request body that carries an OTP and a platform label. The label defaults to a fixed
 * Android value unless a caller passes another.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class RequestMobileUpdateRemoteRequest(

    @SerializedName("otp")
    private val otp: String?,

    @SerializedName("platform")
    private val platform: String = "acmebrand-android"

) {

    override fun toString(): String {
        return "RequestMobileUpdateRemoteRequest(otp=$otp, platform=$platform)"
    }

}
