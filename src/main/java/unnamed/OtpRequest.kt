/*
 * Gson request body for an OTP, with an optional mobile number or email and a required purpose.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class OtpRequest(
  @SerializedName("mobile")
  val mobile: String? = null,
  @SerializedName("email")
  val email: String? = null,
  @SerializedName("purpose")
  val purpose: String,
)
