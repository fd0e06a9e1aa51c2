/*
 * Gson response model that pairs a status string with encrypted linked-card data; both fields are
 * nullable.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class PayMayaGuestLinkCardRemoteEntity(

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("paymaya_cards")
    val encryptedPayMayaCards: EncryptedPayMayaLinkCardRemoteEntity? = null
)
