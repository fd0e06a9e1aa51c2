package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A saved delivery address of the guest, as the guest service sends and takes it.
 */
data class GuestAddressRemote(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("guest")
    val guest: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("province")
    val province: String? = null,
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("brgy_village_subd")
    val brgyVillageSubd: String? = null,
    @SerializedName("street")
    val street: String? = null,
    @SerializedName("building")
    val building: String? = null,
    @SerializedName("subdivision")
    val subdivision: String? = null,
    @SerializedName("house_number")
    val houseNumber: String? = null,
    @SerializedName("latitude")
    val latitude: String? = null,
    @SerializedName("longitude")
    val longitude: String? = null,
    @SerializedName("landmark")
    val landMark: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null
)
