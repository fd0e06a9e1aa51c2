/*
 * Describes a request body that Gson serializes with capitalised JSON keys. It carries contact
 * details and a list of cards, each holding one code.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ValidatePreActivationCodeRemoteRequest(
    @SerializedName("MobileNumber")
    private val mobileNumber: String? = null,
    @SerializedName("FirstName")
    private val firstName: String? = null,
    @SerializedName("LastName")
    private val lastName: String? = null,
    @SerializedName("BirthDate")
    private val birthDate: String? = null,
    @SerializedName("Email")
    private val email: String? = null,
    @SerializedName("Cards")
    private val cards: List<PreActivationCardRequest>? = null,
) {
    /**
     * A nested type, so each card becomes its own JSON object with a PreactivationCode key.
     */
    data class PreActivationCardRequest(@SerializedName("PreactivationCode") private val preactivationCode: String? = null)
}
