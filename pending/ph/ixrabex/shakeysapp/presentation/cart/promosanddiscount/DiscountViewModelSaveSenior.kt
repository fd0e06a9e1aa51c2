package ph.ixrabex.shakeysapp.presentation.cart.promosanddiscount

import ph.ixrabex.shakeysapp.domain.model.cart.request.UpdateCartDiscountRequest
import unnamed.CloseEvent
import unnamed.EmptyError
import unnamed.emitError
import unnamed.emitUx

fun DiscountViewModel.saveSenior(seniorId: String, seniorName: String) = launch {
        val cart = cart.value ?: cartUseCase.getCart() ?: run {
            emitError(EmptyError(Throwable("No Cart Found")), mutableTotal)
            return@launch
        }
        // Senior fields fill the first two slots and PWD slots are sent empty, so only one
        // discount type is kept.
        updateCartDiscount(
            cart.id,
            UpdateCartDiscountRequest(seniorId, seniorName, "", "")
        )
        emitUx(CloseEvent, mutableTotal)
    }
