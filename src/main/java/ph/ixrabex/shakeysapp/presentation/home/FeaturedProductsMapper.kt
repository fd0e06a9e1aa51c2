/*
 * Converts a cached product entity into a ProductItem by first mapping it to a product with
 * ProductEntityMapper and then wrapping that result.
 */
package ph.ixrabex.shakeysapp.presentation.home

import ph.ixrabex.shakeysapp.platform.cache.product.models.ProductCacheEntity
import unnamed.ProductEntityMapper
import unnamed.ProductItem

inline class FeaturedProductsMapper(private val viewModel: HomeViewModel) {
    suspend fun invoke(productCacheEntity: ProductCacheEntity): ProductItem {
        val product = ProductEntityMapper.toProduct(productCacheEntity)
        return ProductItem(product)
    }
}
