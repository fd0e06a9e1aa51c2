package ph.ixrabex.shakeysapp.presentation.search

import ph.ixrabex.shakeysapp.platform.cache.product.models.ProductCacheEntity

/**
 * Uses the same mapping as searchedProductResult, wrapping the domain products in a ProductResult.
 */
internal fun SearchViewModel.featuredProductResult(productCacheEntity: ProductCacheEntity): ProductResult {
    val products = productMapper.toDomain(productCacheEntity)
    return ProductResult(products)
}
