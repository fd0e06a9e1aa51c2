/*
 * Pairs an integer category with its sort order as a value type.
 */
package ph.ixrabex.shakeysapp.platform.cache.product.models

data class CategorySortOrderCacheEntity(
    val category: Int,

    val sortOrder: Int
)
