package ph.ixrabex.shakeysapp.presentation.cart

import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.domain.model.product.Product
import unnamed.CloseState
import unnamed.SuccessState
import unnamed.emitUx

/**
 * Adds a product without options (a best-paired one) to the loaded cart as one item, as
 * CreateCartItemSuspendLambda does, then reloads the cart and closes the event.
 */
internal suspend fun CartViewModel.createCartItem(product: Product, success: SuccessState<*>) {
    cartBundleUseCase.addCartItem((success.data as Cart).id, product.toCartItemRequest(quantity = 1))
    getCart()
    emitUx(CloseState, createCartItemEvent)
}
