package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One on-us suspension record of a store; status 1 marks the one in force.
 */
data class StoreSuspension(
    @SerializedName("store_code")
    val storeCode: String? = null,
    @SerializedName("reason")
    val reason: String? = null,
    @SerializedName("date_modified")
    val dateModified: String? = null,
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("modified_by")
    val modifiedBy: String? = null,
    @SerializedName("remark")
    val remark: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("onus_is_active")
    val onUsIsActive: Boolean? = null,
    @SerializedName("status")
    val status: Int? = null
)
