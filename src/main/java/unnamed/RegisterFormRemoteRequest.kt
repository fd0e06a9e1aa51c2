package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A new account; username and email both carry the email address.
 */
data class RegisterFormRemoteRequest(
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name") val lastName: String,
    @SerializedName("email") val email: String,
    @SerializedName("username") val username: String,
    @SerializedName("mobile") val mobile: String,
    @SerializedName("mobile_code") val mobileCode: String,
    @SerializedName("country_code") val countryCode: String,
    @SerializedName("password") val password: String
)
