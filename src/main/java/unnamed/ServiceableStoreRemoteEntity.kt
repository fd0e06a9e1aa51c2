package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A store that can serve the checked address, as the polygon check lists it.
 */
data class ServiceableStoreRemoteEntity(
    @SerializedName("store_name") val storeName: String? = null,
    @SerializedName("store_code") val storeCode: String? = null,
    @SerializedName("distance") val distance: String? = null,
    @SerializedName("store_address") val storeAddress: String? = null,
    @SerializedName("region") val region: String? = null,
    @SerializedName("priority") val priority: Int? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("edt") val edt: Int? = null,
    @SerializedName("nomination") val nomination: String? = null,
    @SerializedName("additional_edt") val additionalEdt: Int? = null,
    @SerializedName("status") val status: String? = null
)
