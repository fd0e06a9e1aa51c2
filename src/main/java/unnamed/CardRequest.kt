package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Links the card behind a PayMaya payment token to the guest.
 */
data class CardRequest(
    @SerializedName("payment_token_id")
    val paymentTokenId: String?,
    @SerializedName("brand")
    val brand: Int
)
