/*
 * Gson maps a JSON record that wraps a ProductRemoteEntity with version, brand, edit and ordering
 * fields.
 */
package ph.ixrabex.shakeysapp.platform.remote.product.models

import com.google.gson.annotations.SerializedName

/**
 * product is a bare integer; productData nests the product object and has no default.
 */
data class LatestProductRemoteEntity(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("product")
    val product: Int? = null,
    @SerializedName("product_data")
    val productData: ProductRemoteEntity,
    @SerializedName("is_edited")
    val isEdited: Boolean? = null,
    @SerializedName("brand")
    val brand: String? = null,
    @SerializedName("version")
    val version: Int? = null,
    @SerializedName("sort_order")
    val sortOrder: Int? = null
)
