/*
 * Applies a pwd discount: it uses the cached or fetched cart (or emits an error and stops), saves
 * the pwd id and name, then emits a close event.
 */
package ph.ixrabex.shakeysapp.presentation.cart.promosanddiscount

import ph.ixrabex.shakeysapp.domain.model.cart.request.UpdateCartDiscountRequest
import unnamed.CloseEvent
import unnamed.EmptyError
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import unnamed.emitUx

suspend fun DiscountViewModel.savePwd(pwdId: String, pwdName: String) {
        val cart = cart.value ?: getCartUseCase.getCart() as Cart? ?: run {
            emitUx(EmptyError(Throwable("No Cart Found")), _discountError)
            return
        }
        // The senior fields come first in the request and are sent empty; only the last two carry
        // values.
        discountUseCase.updateCartDiscount(
            cart.id,
            UpdateCartDiscountRequest("", "", pwdId, pwdName)
        )
        emitUx(CloseEvent, _discountApplied)
    }
