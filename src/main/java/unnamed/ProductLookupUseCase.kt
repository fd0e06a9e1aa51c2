package unnamed

import kotlinx.coroutines.flow.map
import ph.ixrabex.shakeysapp.data.repository.ProductRepository

class ProductLookupUseCase(val repository: ProductRepository) {
    /**
     * Returns whatever the repository's getProductBySku yields, as a result: the cached product, or
     * EmptyError when no product has this SKU (its six callers read results).
     */
    suspend fun fetchProduct(sku: String) = repository.getProductBySku(sku)
        .map { if (it != null) SuccessState(it) else EmptyError(Throwable("No Records Found")) }
}
