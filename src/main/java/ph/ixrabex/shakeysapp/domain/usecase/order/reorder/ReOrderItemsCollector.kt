/*
 * Turns each state from a completed-order-items flow into a reorder-suggestion state for a
 * downstream collector. A success payload is deduplicated, filtered through the use case's
 * validity check, trimmed to its last three items, and has isReOrdered set against the active
 * network cart. An empty result, loading or EmptyError all become LoadingState downstream, and
 * other states are dropped.
 */
package ph.ixrabex.shakeysapp.domain.usecase.order.reorder

import kotlinx.coroutines.flow.FlowCollector

import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem

import unnamed.EmptyError
import unnamed.LoadingState
import unnamed.ResultState
import unnamed.SuccessState

class ReOrderItemsCollector(
    val useCase: ReorderItemsUseCase,
    val downstream: FlowCollector<ResultState<*>>
) : FlowCollector<ResultState<*>> {

    override suspend fun emit(value: ResultState<*>) = when (value) {
        is SuccessState<*> -> {
            // The payload is cast without a check, so it must be an Iterable of CartItem.
            with(value.data as Iterable<CartItem>) {
                // Items with the same SKU and the same option values collapse into the first
                // occurrence. For example, two identical orders of one SKU become one item, while
                // different option values stay separate.
                val list = distinctBy { it -> Pair(it.productDetails?.sku, it.getAllOptionValues()) }

                //check item validity
                val finalList = useCase.checkOrderItemValidity(list)?.takeLast(3)

                if (finalList.isNullOrEmpty()) {
                    downstream.emit(LoadingState)
                } else {
                    val activeCartItems = useCase.getActiveCartItems()

                    // items are only flagged when there are active cart items to compare against
                    val completedOrderItems = if (activeCartItems.isNullOrEmpty()) {
                        finalList
                    } else {
                        finalList.map {
                            // apply mutates the items in place and returns them, so the emitted
                            // list holds the same objects with the flag set.
                            it.apply {
                                isReOrdered = activeCartItems.any { cartItem ->
                                    cartItem.productDetails?.sku == productDetails?.sku
                                            && cartItem.getAllOptionValues() == getAllOptionValues()
                                }
                            }
                        }
                    }

                    downstream.emit(SuccessState(completedOrderItems))
                }
            }
        }

        is LoadingState, is EmptyError ->  downstream.emit(LoadingState)
        else -> {}
    }
}
