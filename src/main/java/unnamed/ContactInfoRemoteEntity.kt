/*
 * Contact details that Gson reads from snake_case JSON keys; any key missing from the JSON leaves
 * its field null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ContactInfoRemoteEntity(
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("contact_number") val contactNumber: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("birthdate") val birthDate: String? = null
)
