/*
 * Collects the cart flow from cartItemSource, passing each cart to an ActiveCartItemCollector with
 * the given product and the downstream collector.
 */
package ph.ixrabex.shakeysapp.domain.usecase.cart

import ph.ixrabex.shakeysapp.domain.model.product.Product
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import unnamed.ResultState

internal suspend fun FreeCartItemCreator.getActiveCartAndCreateItemIfNeededFlow(product: Product, collector: FlowCollector<ResultState<Product>>) {
    this.cartItemSource.getCartFlow().collect(ActiveCartItemCollector(collector, this, product))
}

/**
 * Cold flow: nothing is read until collected, and each new collector subscribes to the cart flow
 * again.
 */
fun FreeCartItemCreator.getActiveCartAndCreateItemIfNeeded(product: Product): Flow<ResultState<Product>> =
    flow { getActiveCartAndCreateItemIfNeededFlow(product, this) }
