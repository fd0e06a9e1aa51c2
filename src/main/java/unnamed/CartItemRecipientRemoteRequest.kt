/*
 * Gson request body giving a recipient and quantity for a cart item; every field defaults to null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CartItemRecipientRemoteRequest constructor(
    @SerializedName("recipient_id")
    val recipientId: Int? = null,
    @SerializedName("quantity")
    val quantity: Int? = null,
    @SerializedName("cart_item")
    val cartItemId: Int? = null
)
