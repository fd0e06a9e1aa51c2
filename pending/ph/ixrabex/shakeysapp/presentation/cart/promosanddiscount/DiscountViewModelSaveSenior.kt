package ph.ixrabex.shakeysapp.presentation.cart.promosanddiscount

import ph.ixrabex.shakeysapp.domain.model.cart.request.UpdateCartDiscountRequest
import unnamed.CloseEvent
import unnamed.EmptyError
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import unnamed.emitUx

fun DiscountViewModel.saveSenior(seniorId: String, seniorName: String) = viewModelScope.launch {
        val cart = cart.value ?: getCartUseCase.getCart() as Cart? ?: run {
            emitUx(EmptyError(Throwable("No Cart Found")), _discountError)
            return@launch
        }
        // Senior fields fill the first two slots and PWD slots are sent empty, so only one
        // discount type is kept.
        discountUseCase.updateCartDiscount(
            cart.id,
            UpdateCartDiscountRequest(seniorId, seniorName, "", "")
        )
        emitUx(CloseEvent, _discountApplied)
    }
