package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Where the account service places the user, by country code.
 */
data class UserLocationRemoteEntity(
    @SerializedName("country_code")
    val countryCode: String? = null
)
