/*
 * Gson maps a JSON object's category and sort_order keys onto nullable integers.
 */
package ph.ixrabex.shakeysapp.platform.remote.product.models

import com.google.gson.annotations.SerializedName

data class CategorySortOrderRemoteEntity(
    @SerializedName("category")
    val category: Int? = null,
    @SerializedName("sort_order")
    val sortOrder: Int? = null
)
