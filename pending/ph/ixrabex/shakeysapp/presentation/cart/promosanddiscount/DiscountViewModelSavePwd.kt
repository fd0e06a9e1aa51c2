package ph.ixrabex.shakeysapp.presentation.cart.promosanddiscount

import ph.ixrabex.shakeysapp.domain.model.cart.request.UpdateCartDiscountRequest
import unnamed.CloseEvent
import unnamed.EmptyError
import unnamed.emitError
import unnamed.emitUx

fun DiscountViewModel.savePwd(pwdId: String, pwdName: String) = launch {
        val cart = cart.value ?: cartUseCase.getCart() ?: run {
            emitError(EmptyError(Throwable("No Cart Found")), mutableTotal)
            return@launch
        }
        // PWD fields fill the last two slots and senior slots are sent empty, so saving this
        // clears any senior discount.
        updateCartDiscount(
            cart.id,
            UpdateCartDiscountRequest("", "", pwdId, pwdName)
        )
        emitUx(CloseEvent, mutableTotal)
    }
