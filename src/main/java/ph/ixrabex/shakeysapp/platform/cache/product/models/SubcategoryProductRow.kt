/*
 * One joined query row: subcategory id, name and sort order, plus an embedded product.
 */
package ph.ixrabex.shakeysapp.platform.cache.product.models

import androidx.room.Embedded

data class SubcategoryProductRow(
    val subcategoryId: Int,
    val subcategoryName: String,
    val subcategorySortOrder: Int,
    val productSortOrder: Int,
    @Embedded val product: ProductCacheEntity
)
