package ph.ixrabex.shakeysapp.presentation.cart.promosanddiscount

import ph.ixrabex.shakeysapp.domain.model.cart.request.UpdateCartDiscountRequest
import unnamed.CloseEvent
import unnamed.EmptyError
import unnamed.emitError
import unnamed.emitUx

fun DiscountViewModel.clearDiscount() = launch {
        // Uses the cached cart first and fetches it only if absent. With neither, an error is
        // emitted and no update is made.
        val cart = cart.value ?: cartUseCase.getCart() ?: run {
            emitError(EmptyError(Throwable("No Cart Found")), mutableTotal)
            return@launch
        }
        // All discount fields are left at their defaults to clear the discount
        updateCartDiscount(cart.id, UpdateCartDiscountRequest())
        emitUx(CloseEvent, mutableTotal)
    }
