/*
 * Fetches the product identified by "BTL" and hands each result to a FreeCartItemCollector
 * together with the downstream collector. createFreeCartItem wraps this in a cold flow, so each
 * collection fetches again.
 */
package ph.ixrabex.shakeysapp.domain.usecase.cart

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import ph.ixrabex.shakeysapp.domain.model.product.Product
import unnamed.ResultState

internal suspend fun FreeCartItemCreator.createFreeCartItemFlow(collector: FlowCollector<ResultState<Product>>) {
    // The collector passed in must belong to the enclosing flow builder, since
    // FreeCartItemCollector receives it and outputs go to it.
    this.productRepository.fetchProduct("BTL").collect(FreeCartItemCollector(this, collector))
}

/** The birthday pizza, checked against the active cart (see ActiveCartItemCollector). */
fun FreeCartItemCreator.createFreeCartItem(): Flow<ResultState<Product>> = flow { createFreeCartItemFlow(this) }
