/*
 * Models an order-tracking notification that Gson maps from mostly snake_case JSON keys onto
 * nullable properties, with rider contact nested in RiderDetails. Every field defaults to null, so
 * absent keys leave nulls. edt has no SerializedName and is the only var, so callers can set it
 * after parsing.
 */
package ph.ixrabex.shakeysapp.domain.model.tracking

import com.google.gson.annotations.SerializedName
import java.util.Locale

data class NotifsTrackingStatus(
    @SerializedName("store_code")
    val storeCode: String? = null,
    @SerializedName("date_arrived")
    val dateArrived: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("rider_is_late")
    val riderIsLate: Boolean? = null,
    @SerializedName("user_id")
    val userId: String? = null,
    @SerializedName("action")
    val action: String? = null,
    @SerializedName("store_name")
    val storeName: String? = null,
    @SerializedName("isOffline")
    val isOffline: Boolean? = null,
    @SerializedName("rider_details")
    val riderDetails: RiderDetails? = null,
    @SerializedName("order_id")
    val orderId: String? = null,
    @SerializedName("order_type")
    val orderType: String? = null,
    @SerializedName("status")
    val status: String? = null,
    var edt: String? = null
) {
    /**
     * Locale.ROOT keeps the result the same on every device locale, so "DELIVERED" becomes
     * "delivered", and a null status stays null.
     */
    fun formattedStatus(): String? {
        return status?.lowercase(Locale.ROOT)
    }
}
