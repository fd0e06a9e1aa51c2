package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Whether the pizzas of a cart need extra preparation time, in all and per recipient.
 */
data class PizzaAdditionalTimeResponse(
    @SerializedName("recipients")
    val recipients: List<PizzaAdditionalTimeRecipientResponse>? = null,
    @SerializedName("message")
    val message: String = "",
    @SerializedName("is_available")
    val isAvailable: Boolean = false,
    @SerializedName("additional_time")
    val additionalTime: Int = 0
)

data class PizzaAdditionalTimeRecipientResponse(
    @SerializedName("recipient_id")
    val recipientId: Int = 0,
    @SerializedName("additional_time")
    val additionalTime: Int = 0
)
