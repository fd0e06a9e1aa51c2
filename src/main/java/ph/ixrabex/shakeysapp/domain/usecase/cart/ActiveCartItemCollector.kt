/*
 * Decides whether a product may go ahead, given the user's active cart. It turns each cart result
 * from upstream into a product result for the downstream collector. No cart, a loading state, or a
 * cart with nothing blocking passes the product on as SuccessState. A "send_shakeys" order mode,
 * or an existing item with SKU "BTL", sends an EmptyError with a message instead. Upstream errors
 * are passed on with their throwable, and cart items are read through the repository held by the
 * FreeCartItemCreator passed in.
 */
package ph.ixrabex.shakeysapp.domain.usecase.cart

import kotlinx.coroutines.flow.FlowCollector
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.domain.model.product.Product
import unnamed.EmptyError
import unnamed.LoadingState
import unnamed.ResultState
import unnamed.SuccessState

class ActiveCartItemCollector (
    val downstream: FlowCollector<ResultState<Product>>,
    val createItemUseCase: FreeCartItemCreator,
    val product: Product
) : FlowCollector<ResultState<Cart?>> {
    override suspend fun emit(value: ResultState<Cart?>) {
        when (value) {
            is SuccessState -> {
                // No active cart yet (the network returns none): nothing in it can block the product.
                val cart = value.data ?: return downstream.emit(SuccessState(product))
                val cartMode = cart.orderMode
                // The order mode is checked before items are fetched, so carts in this mode never
                // reach the repository call.
                if (cartMode == "send_shakeys") {
                    downstream.emit(EmptyError(
                        Throwable(message = "Send-a-Brightslice order mode is not yet supported")))
                    return
                }

                val cartItems = createItemUseCase.cartRepository.getCartItemsWithoutState(cart.id)
                // A single matching item is enough to block the product, so the search stops at
                // the first one.
                val birthdayCartItem = cartItems.firstOrNull { it.productDetails?.sku == "BTL" }
                if (birthdayCartItem != null) {
                    downstream.emit(EmptyError(
                        Throwable(message = "Seems like you have already used up your birthday pizza benefit. You are only entitled to one birthday pizza on your birth month.")))
                } else {
                    downstream.emit(SuccessState(product))
                }
            }
            is LoadingState -> {
                // While the cart is still loading, the product is let through; if upstream later
                // emits a success, downstream receives a second result for the same product.
                downstream.emit(SuccessState(product))
            }
            is EmptyError -> {
                // A new EmptyError is built from the same throwable, so the cart-typed error can
                // go to a product-typed collector.
                downstream.emit(EmptyError(value.throwable))
            }
            else -> { }
        }
    }
}
