/*
 * Gson request body with one nullable order number, serialized under the key "order_number".
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SdsOrderStatusRemoteRequest(
    @SerializedName("order_number")
    val orderNumber: String?
)
