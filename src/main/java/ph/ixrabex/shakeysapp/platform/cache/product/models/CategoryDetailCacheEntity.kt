/*
 * Holds one cached category's id, optional name and code, and exclusivity flag.
 */
package ph.ixrabex.shakeysapp.platform.cache.product.models

data class CategoryDetailCacheEntity(
    val categoryId: Int,

    val name: String? = null,

    val code: String? = null,

    val isSuperCardExclusive: Boolean
)
