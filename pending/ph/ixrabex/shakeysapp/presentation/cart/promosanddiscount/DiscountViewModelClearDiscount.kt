package ph.ixrabex.shakeysapp.presentation.cart.promosanddiscount

import ph.ixrabex.shakeysapp.domain.model.cart.request.UpdateCartDiscountRequest
import unnamed.CloseEvent
import unnamed.EmptyError
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import unnamed.emitUx

fun DiscountViewModel.clearDiscount() = viewModelScope.launch {
        // Uses the cached cart first and fetches it only if absent. With neither, an error is
        // emitted and no update is made.
        val cart = cart.value ?: getCartUseCase.getCart() as Cart? ?: run {
            emitUx(EmptyError(Throwable("No Cart Found")), _discountError)
            return@launch
        }
        // All discount fields are left at their defaults to clear the discount
        discountUseCase.updateCartDiscount(cart.id, UpdateCartDiscountRequest())
        emitUx(CloseEvent, _discountApplied)
    }
