package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Maps snake_case JSON keys; any field may be null when absent.
 */
data class PickupInfoRemoteEntity(
    @SerializedName("last_name")
    val lastName: String? = null,
    @SerializedName("first_name")
    val firstName: String? = null,
    @SerializedName("contact_number")
    val contactNumber: String? = null,
    @SerializedName("email")
    val email: String? = null,
)
