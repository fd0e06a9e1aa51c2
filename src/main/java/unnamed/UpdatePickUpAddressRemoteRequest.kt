/*
 * Request body for a pick-up address update; every field must be passed, though deliveryNow and
 * deliveryDate may be null. Under Gson's default settings, null values are left out of the JSON.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class UpdatePickUpAddressRemoteRequest(
    @SerializedName("order_mode")
    val orderMode: String,
    @SerializedName("pickup_type")
    val pickUpType: String,
    @SerializedName("pickup_store")
    val pickUpStore: String,
    @SerializedName("pickup_delivery_address")
    val pickupDeliveryAddress: PickupDeliveryAddressRemoteEntity,
    @SerializedName("pickup_info")
    val pickUpInfo: PickupInfoRemoteEntity,
    @SerializedName("delivery_now")
    val deliveryNow: Boolean?,
    @SerializedName("delivery_date")
    val deliveryDate: String?
)
