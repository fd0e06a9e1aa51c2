/*
 * Links a category id to a product id; sortOrder is optional and defaults to null.
 */
package ph.ixrabex.shakeysapp.platform.cache.product.models

data class ProductCategoryCrossRef(
        val categoryId: Int,
        val productId: Int,
        val sortOrder: Int? = null
)
