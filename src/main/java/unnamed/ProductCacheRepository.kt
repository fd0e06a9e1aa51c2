package unnamed

import ph.ixrabex.shakeysapp.platform.cache.product.ProductCacheDataSourceImpl

/** Clears the cached menu at start-up, so the menu is fetched again. */
class ProductCacheRepository(private val productCache: ProductCacheDataSourceImpl) {

    suspend fun clearProductCache() = productCache.deleteCacheProducts()
}
