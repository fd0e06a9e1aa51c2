package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Gson-mapped result of verifying a card, read from PascalCase JSON keys: card number, status,
 * details, message, error code, and the owned-by-mobile and validity flags. Every field is
 * nullable and defaults to null.
 */
data class VerifySuperCardV2RemoteEntity(
    @SerializedName("CardNumber")
    val cardNumber: String? = null,
    @SerializedName("Status")
    val status: String? = null,
    @SerializedName("Details")
    val details: String? = null,
    @SerializedName("Message")
    val message: String? = null,
    @SerializedName("IsOwnedByMobileNumber")
    val isOwnedByMobileNumber: Boolean? = null,
    @SerializedName("ErrorCode")
    val errorCode: String? = null,
    @SerializedName("IsValid")
    val isValid: Boolean? = null
)
