/*
 * Gson maps one JSON record of a store product exclusion onto this class through its snake_case
 * keys. Every field is nullable with a null default, so absent keys yield null instead of failing.
 */
package ph.ixrabex.shakeysapp.platform.remote.product.models.storeproductexclusions

import com.google.gson.annotations.SerializedName

data class ProductExclusionRemoteEntity(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("store_code") val storeCode: String? = null,
    @SerializedName("item_code") val itemCode: String? = null,
    @SerializedName("updated_at") val updatedAt: String? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("exclude_by") val excludeBy: String? = null
)
