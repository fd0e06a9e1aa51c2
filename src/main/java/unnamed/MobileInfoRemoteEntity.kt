package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The account's mobile number with its country code and verified flag.
 */
data class MobileInfoRemoteEntity(
    @SerializedName("is_verified")
    val isVerified: Boolean? = null,
    @SerializedName("country_code")
    val countryCode: String? = null,
    @SerializedName("number")
    val number: String? = null
)
