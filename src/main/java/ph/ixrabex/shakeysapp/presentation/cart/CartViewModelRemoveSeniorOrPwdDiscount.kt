/*
 * Sends a default UpdateCartDiscountRequest for the cart id, then reloads the cart with getCart
 * and emits CloseEvent on removeDiscountEvent.
 */
package ph.ixrabex.shakeysapp.presentation.cart

import unnamed.emitUx
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import unnamed.CloseEvent
import ph.ixrabex.shakeysapp.domain.model.cart.request.UpdateCartDiscountRequest

internal suspend fun CartViewModel.removeSeniorOrPwdDiscount(cart: Cart) {
    cartDeletionUseCase.updateCartDiscount(cart.id, UpdateCartDiscountRequest())
    getCart()
    emitUx(CloseEvent, removeDiscountEvent)
}
