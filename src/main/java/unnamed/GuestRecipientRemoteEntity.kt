package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A saved recipient of the guest with the recipient's address, as the guest service sends and
 * takes it.
 */
data class GuestRecipientRemoteEntity(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("guest")
    val guest: Int? = null,
    @SerializedName("first_name")
    val firstName: String? = null,
    @SerializedName("middle_name")
    val middleName: String? = null,
    @SerializedName("last_name")
    val lastName: String? = null,
    @SerializedName("contact_number")
    val contactNumber: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("province")
    val province: String? = null,
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("street")
    val street: String? = null,
    @SerializedName("subdivision")
    val subdivision: String? = null,
    @SerializedName("building")
    val building: String? = null,
    @SerializedName("house_number")
    val houseNumber: String? = null,
    @SerializedName("brgy_village_subd")
    val brgyVillageSubd: String? = null,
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
