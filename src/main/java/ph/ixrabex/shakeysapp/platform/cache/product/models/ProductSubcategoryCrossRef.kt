/*
 * Links a subcategory id to a product id; unlike the category link, sortOrder is required.
 */
package ph.ixrabex.shakeysapp.platform.cache.product.models

data class ProductSubcategoryCrossRef(
        val subcategoryId: Int,
        val productId: Int,
        val sortOrder: Int
)
