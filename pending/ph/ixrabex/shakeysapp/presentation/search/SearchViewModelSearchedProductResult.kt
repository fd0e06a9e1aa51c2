package ph.ixrabex.shakeysapp.presentation.search

import ph.ixrabex.shakeysapp.platform.cache.product.models.ProductCacheEntity

/**
 * Uses the same mapping as featuredProductResult, wrapping the domain products in a ProductResult.
 */
internal fun SearchViewModel.searchedProductResult(productCacheEntity: ProductCacheEntity): ProductResult {
    val products = productMapper.toDomain(productCacheEntity)
    return ProductResult(products)
}
