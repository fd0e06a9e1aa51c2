/*
 * Gson fills these classes from a response body, matching each JSON key to the name in its
 * @SerializedName rather than the Kotlin property name. Every property is nullable with a null
 * default, so any key the body omits leaves its property null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The answer to a super card activation; on failure the same shape carries the error fields.
 */
data class RegisterSuperCardV2RemoteEntity(
    @SerializedName("CardNumber")
    val cardNumber: String? = null,
    @SerializedName("Status")
    val status: String? = null,
    @SerializedName("Errors")
    val errors: RegisterSuperCardV2RemoteErrors? = null,
    @SerializedName("Details")
    val details: String? = null,
    @SerializedName("Message")
    val message: String? = null,
    @SerializedName("ErrorCode")
    val errorCode: String? = null,
    @SerializedName("IsValid")
    val isValid: Boolean? = null,
    @SerializedName("ActivationDateTime")
    val activationDateTime: String? = null,
    @SerializedName("ExpirationDateTime")
    val expirationDateTime: String? = null,
    @SerializedName("SupercardFormat")
    val supercardFormat: String? = null
)

/**
 * Per-field messages under Errors; only the MobileNumber key is read, as a list that may itself be
 * null.
 */
data class RegisterSuperCardV2RemoteErrors(
    @SerializedName("MobileNumber")
    val mobileNumber: List<String>? = null
)
