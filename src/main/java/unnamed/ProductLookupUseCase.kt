package unnamed

import ph.ixrabex.shakeysapp.data.repository.ProductRepository

class ProductLookupUseCase(val repository: ProductRepository) {
    /**
     * Returns whatever the repository's getProductBySku yields, unchanged.
     */
    suspend fun fetchProduct(sku: String) = repository.getProductBySku(sku)
}
