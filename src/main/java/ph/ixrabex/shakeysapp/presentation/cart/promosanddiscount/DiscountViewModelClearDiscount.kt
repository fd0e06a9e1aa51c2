/*
 * Clears the cart's discount: it takes the cached cart or fetches one, sends a default discount
 * request for that cart's id, then signals that the screen can close.
 */
package ph.ixrabex.shakeysapp.presentation.cart.promosanddiscount

import ph.ixrabex.shakeysapp.domain.model.cart.request.UpdateCartDiscountRequest
import unnamed.CloseEvent
import unnamed.EmptyError
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import unnamed.emitUx

suspend fun DiscountViewModel.clearDiscount() {
        // When there is neither a cached nor a fetched cart, only an error is emitted.
        val cart = cart.value ?: getCartUseCase.getCart() as Cart? ?: run {
            emitUx(EmptyError(Throwable("No Cart Found")), _discountError)
            return
        }
        // All discount fields are left at their defaults to clear the discount
        discountUseCase.updateCartDiscount(cart.id, UpdateCartDiscountRequest())
        emitUx(CloseEvent, _discountApplied)
    }
