package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The card to be tokenised by the payment gateway.
 */
data class PayMayaPaymentTokenRemoteRequest(
    @SerializedName("card") val card: Card
)
