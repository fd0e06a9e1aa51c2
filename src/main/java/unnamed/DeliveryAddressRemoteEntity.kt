/*
 * Holds a delivery address that Gson maps from JSON. All eleven fields are nullable strings, and
 * latitude and longitude are kept as text. The JSON key "landmark" fills the property spelled
 * landMark.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class DeliveryAddressRemoteEntity(
    @SerializedName("subdivision")
    val subdivision: String?,
    @SerializedName("street")
    val street: String?,
    @SerializedName("province")
    val province: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("brgy_village_subd")
    val brgyVillageSubd: String?,
    @SerializedName("building")
    val building: String?,
    @SerializedName("house_number")
    val houseNumber: String?,
    @SerializedName("latitude")
    val latitude: String?,
    @SerializedName("longitude")
    val longitude: String?,
    @SerializedName("landmark")
    val landMark: String?
) {
    /**
     * Builds an address with every field null. It also gives Gson a no-argument constructor to use
     * when it creates instances.
     */
    constructor() : this(
        subdivision = null,
        street = null,
        province = null,
        city = null,
        name = null,
        brgyVillageSubd = null,
        building = null,
        houseNumber = null,
        latitude = null,
        longitude = null,
        landMark = null
    )
}
