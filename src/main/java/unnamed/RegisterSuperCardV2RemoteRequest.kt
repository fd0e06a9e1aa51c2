package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Activates a super card for the card holder given.
 */
data class RegisterSuperCardV2RemoteRequest(
    @SerializedName("CardNumber")
    val superCardNumber: String? = null,
    @SerializedName("SecurityCode")
    val securityCode: String? = null,
    @SerializedName("FirstName")
    val firstName: String? = null,
    @SerializedName("LastName")
    val lastName: String? = null,
    @SerializedName("MobileNumber")
    val mobileNumber: String? = null,
    @SerializedName("Email")
    val email: String? = null,
    @SerializedName("BirthDate")
    val dateOfBirth: String? = null
)
