package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The rating and comment a customer left on an order.
 */
data class OrderFeedbackRemoteEntity(
    @SerializedName("rating")
    val rating: Float? = null,
    @SerializedName("feedback")
    val feedback: String? = null
)
