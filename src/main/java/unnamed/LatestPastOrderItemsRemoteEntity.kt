/*
 * Gson wrapper for the cart items listed under the "OrderItem_Payload" key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class LatestPastOrderItemsRemoteEntity(
    @SerializedName("OrderItem_Payload")
    val orderItem: List<CartItemRemoteEntity>
)
