/*
 * Relays product results. A success starts the creator's flow for that product and collects it
 * into the same downstream, errors are forwarded unchanged, and other states are dropped.
 */
package ph.ixrabex.shakeysapp.domain.usecase.cart

import kotlinx.coroutines.flow.FlowCollector
import ph.ixrabex.shakeysapp.domain.model.product.Product
import unnamed.EmptyError
import unnamed.ResultState
import unnamed.SuccessState

class FreeCartItemCollector(
    val createItemUseCase: FreeCartItemCreator,
    val downstream: FlowCollector<ResultState<Product>>
) : FlowCollector<ResultState<Product>> {
    override suspend fun emit(value: ResultState<Product>) = when (value) {
        is SuccessState -> {
            // collect suspends this emit until the inner flow completes, so every one of its
            // emissions reaches downstream first.
            createItemUseCase.getActiveCartAndCreateItemIfNeeded(value.data).collect(downstream)
        }
        is EmptyError -> downstream.emit(value)
        else -> {
        }
    }
}
