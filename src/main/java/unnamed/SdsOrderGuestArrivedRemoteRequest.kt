/*
 * Gson request body with one nullable order number, serialized as "order_number".
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SdsOrderGuestArrivedRemoteRequest(
    @SerializedName("order_number")
    val orderNumber: String?
)
