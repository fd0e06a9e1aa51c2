package ph.ixrabex.shakeysapp.domain.usecase.cart

import ph.ixrabex.shakeysapp.domain.model.product.Product
import unnamed.ValueTransformer

internal suspend fun FreeCartItemCreator.getActiveCartAndCreateItemIfNeededFlow(product: Product, collector: ValueTransformer) {
    // ActiveCartItemCollector runs for every cart the flow emits, each time with the same product.
    this.cartItemSource.getCartFlow().collect(ActiveCartItemCollector(collector, this, product))
}
