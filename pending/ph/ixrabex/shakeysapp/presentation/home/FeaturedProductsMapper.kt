package ph.ixrabex.shakeysapp.presentation.home

import ph.ixrabex.shakeysapp.platform.cache.product.models.ProductCacheEntity
import unnamed.ListItem

inline class FeaturedProductsMapper(private val viewModel: HomeViewModel) {
    suspend fun invoke(productCacheEntity: ProductCacheEntity): ListItem {
        // Converts one cached product via productMapper and wraps the result in one ListItem.
        val product = viewModel.productMapper.toProduct(productCacheEntity)
        return ListItem(product)
    }
}
