package ph.ixrabex.shakeysapp.domain.usecase.cart

import unnamed.ValueTransformer

internal suspend fun FreeCartItemCreator.createFreeCartItemFlow(collector: ValueTransformer) {
    // The product code "BTL" is fixed, so every call fetches the same product.
    this.productRepository.fetchProduct("BTL").collect(FreeCartItemCollector(this, collector))
}
