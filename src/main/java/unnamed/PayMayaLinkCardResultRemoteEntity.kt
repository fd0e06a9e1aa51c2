package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The result of linking a card: the card as PayMaya holds it, with the URL where the customer
 * verifies it.
 */
data class PayMayaLinkCardResultRemoteEntity(
    @SerializedName("data")
    val linkCardResult: PayMayaVerificationLinkCardRemoteEntity? = null
)
