/*
 * Gson writes each property under the capitalised key in its @SerializedName, so the body carries
 * the holder's details and a Cards array; every field defaults to null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Activates pre-activated digital super cards, by their codes, for one card holder.
 */
data class ActivateDigitalSuperCardRemoteRequest(
    @SerializedName("MobileNumber")
    val mobileNumber: String? = null,
    @SerializedName("FirstName")
    val firstName: String? = null,
    @SerializedName("LastName")
    val lastName: String? = null,
    @SerializedName("BirthDate")
    val birthDate: String? = null,
    @SerializedName("Email")
    val email: String? = null,
    @SerializedName("Cards")
    val cards: List<PreActivationCardRequest>? = null
) {
    /**
     * One entry of the Cards array, written as an object holding only PreactivationCode.
     */
    data class PreActivationCardRequest(
        @SerializedName("PreactivationCode")
        val code: String? = null
    )
}
