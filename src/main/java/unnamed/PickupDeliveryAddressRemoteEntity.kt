/*
 * Gson model of a pickup or delivery address. Latitude and longitude arrive as strings, and all
 * fields default to null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class PickupDeliveryAddressRemoteEntity(
    @SerializedName("address") val address: String? = null,
    @SerializedName("province") val province: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("latitude") val latitude: String? = null,
    @SerializedName("longitude") val longitude: String? = null,
)
