package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Checks a super card number and security code against a mobile number before activation.
 */
data class VerifySuperCardV2RemoteRequest(
    @SerializedName("CardNumber")
    val superCardNumber: String? = null,
    @SerializedName("MobileNumber")
    val mobileNumber: Long? = null,
    @SerializedName("SecurityCode")
    val securityCode: String? = null,
    @SerializedName("Token")
    val token: String? = null,
    @SerializedName("MessageId")
    val messageId: String? = null,
    @SerializedName("SessionId")
    val sessionId: String? = null,
    @SerializedName("TransactionId")
    val transactionId: String? = null
)
