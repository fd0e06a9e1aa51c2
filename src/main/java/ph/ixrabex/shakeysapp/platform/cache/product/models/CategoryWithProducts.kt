/*
 * Groups one cached category with the list of its cached products.
 */
package ph.ixrabex.shakeysapp.platform.cache.product.models

import unnamed.CategoryCacheEntity

data class CategoryWithProducts(
    val category: CategoryCacheEntity,
    val products: List<ProductCacheEntity>
)
