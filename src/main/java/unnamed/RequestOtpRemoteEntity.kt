/*
 * Gson reads an OTP request response into a nullable mobile reference number and details text.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class RequestOtpRemoteEntity(
    @SerializedName("mobile_reference") val mobileReference: Int? = null,
    @SerializedName("details") val details: String? = null
)
