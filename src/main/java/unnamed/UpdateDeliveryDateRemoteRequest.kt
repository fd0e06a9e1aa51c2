/*
 * Gson request body for setting delivery: a deliver-now flag, an optional date string, a store
 * code and an optional processing time.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class UpdateDeliveryDateRemoteRequest(
    @SerializedName("delivery_now")
    private val deliveryNow: Boolean,
    @SerializedName("delivery_date")
    private val deliveryDate: String?,
    @SerializedName("store_code")
    private var storeCode: String?,
    @SerializedName("processing_time")
    private val processingTime: Int?,
) {
}
