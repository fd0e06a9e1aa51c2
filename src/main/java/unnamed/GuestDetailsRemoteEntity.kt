package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The guest's own details sent with a guest cart.
 */
data class GuestDetailsRemoteEntity(
    @SerializedName("contact_number")
    val contactNumber: String? = null,
    @SerializedName("birthdate")
    val birthdate: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("last_name")
    val lastName: String? = null,
    @SerializedName("first_name")
    val firstName: String? = null
)
