package ph.ixrabex.shakeysapp.presentation.cart.promosanddiscount

import ph.ixrabex.shakeysapp.domain.model.cart.request.UpdateCartDiscountRequest
import unnamed.CloseEvent
import unnamed.EmptyError
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import unnamed.emitUx

fun DiscountViewModel.savePwd(pwdId: String, pwdName: String) = viewModelScope.launch {
        val cart = cart.value ?: getCartUseCase.getCart() as Cart? ?: run {
            emitUx(EmptyError(Throwable("No Cart Found")), _discountError)
            return@launch
        }
        // PWD fields fill the last two slots and senior slots are sent empty, so saving this
        // clears any senior discount.
        discountUseCase.updateCartDiscount(
            cart.id,
            UpdateCartDiscountRequest("", "", pwdId, pwdName)
        )
        emitUx(CloseEvent, _discountApplied)
    }
