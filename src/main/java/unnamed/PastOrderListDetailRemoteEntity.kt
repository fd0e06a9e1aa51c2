/*
 * Holds one past-order entry from JSON with capitalised keys, so "Status" fills orderStatus. Every
 * field defaults to null when its key is absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class PastOrderListDetailRemoteEntity(
    @SerializedName("Delivery_Address")
    val deliveryAddress: String? = null,

    @SerializedName("Mobile_Number")
    val mobileNumber: String? = null,

    @SerializedName("Guest_Name")
    val guestName: String? = null,

    @SerializedName("Online_transaction_ID")
    val onlineTransactionID: String? = null,

    @SerializedName("Status")
    val orderStatus: String? = null
)
