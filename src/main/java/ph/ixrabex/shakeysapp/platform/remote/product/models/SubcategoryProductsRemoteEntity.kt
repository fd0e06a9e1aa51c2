/*
 * Groups a subcategory's id, name and sort order with its products, which Gson parses as nested
 * LatestProductRemoteEntity objects; a key absent from the JSON stays null.
 */
package ph.ixrabex.shakeysapp.platform.remote.product.models

import com.google.gson.annotations.SerializedName

data class SubcategoryProductsRemoteEntity(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("sort_order")
    val sortOrder: Int? = null,
    @SerializedName("products")
    val products: List<LatestProductRemoteEntity>? = null
)
