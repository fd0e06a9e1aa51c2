/*
 * Sends the SuperCard amount for the given cart's id, then emits a close event on pendingState
 * once the update call returns.
 */
package ph.ixrabex.shakeysapp.presentation.cart.promosanddiscount

import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import unnamed.CloseEvent
import unnamed.CheckoutViewModel as SuperCardPointsViewModel
import unnamed.emitUx

suspend fun SuperCardPointsViewModel.saveSuperCardAmount(cart: Cart, amount: Double) {
        useCase.updateCartSuperCardAmount(cart.id, amount)
        emitUx(CloseEvent, pendingState)
}
