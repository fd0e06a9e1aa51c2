package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Sets the birth date of the account or guest.
 */
data class UpdateBirthDateRemoteRequest(
    @SerializedName("birthdate")
    val birthDate: String
)
