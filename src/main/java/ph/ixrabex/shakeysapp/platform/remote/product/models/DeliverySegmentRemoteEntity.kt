/*
 * Gson maps a delivery segment label and its price from JSON; either stays null if missing.
 */
package ph.ixrabex.shakeysapp.platform.remote.product.models

import com.google.gson.annotations.SerializedName

data class DeliverySegmentRemoteEntity(
    @SerializedName("delivery_segment")
    val deliverySegment: String? = null,
    @SerializedName("delivery_segment_price")
    val deliverySegmentPrice: Double? = null
)
