/*
 * Turns a cached product entity into a product item for featured results, first mapping it to a
 * domain product, then wrapping it.
 */
package ph.ixrabex.shakeysapp.presentation.search

import ph.ixrabex.shakeysapp.platform.cache.product.models.ProductCacheEntity
import unnamed.ProductEntityMapper
import unnamed.ProductItem

internal fun SearchViewModel.featuredProductResult(productCacheEntity: ProductCacheEntity): ProductItem {
    val products = ProductEntityMapper.toProduct(productCacheEntity)
    return ProductItem(products)
}
