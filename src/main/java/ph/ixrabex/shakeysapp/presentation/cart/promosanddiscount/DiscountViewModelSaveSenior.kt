/*
 * Applies a senior discount: it uses the cached or fetched cart (or emits an error and stops),
 * saves the senior details, then signals close.
 */
package ph.ixrabex.shakeysapp.presentation.cart.promosanddiscount

import ph.ixrabex.shakeysapp.domain.model.cart.request.UpdateCartDiscountRequest
import unnamed.CloseEvent
import unnamed.EmptyError
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import unnamed.emitUx

suspend fun DiscountViewModel.saveSenior(seniorId: String, seniorName: String) {
        val cart = cart.value ?: getCartUseCase.getCart() as Cart? ?: run {
            emitUx(EmptyError(Throwable("No Cart Found")), _discountError)
            return
        }
        // The senior id and name fill the first two slots, and the pwd slots are sent empty.
        discountUseCase.updateCartDiscount(
            cart.id,
            UpdateCartDiscountRequest(seniorId, seniorName, "", "")
        )
        emitUx(CloseEvent, _discountApplied)
    }
