package ph.ixrabex.shakeysapp.presentation.cart.promosanddiscount

import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import unnamed.CloseEvent
import unnamed.SuperCardPointsViewModel
import unnamed.emitUx

fun SuperCardPointsViewModel.saveSuperCardAmount(cart: Cart, amount: Double) {
    launch {
        // The amount is sent unchanged; CloseEvent is emitted only after this call returns.
        useCase.repository.updateSuperCardAmount(cart.id, amount)
        emitUx(CloseEvent, pendingState)
    }
}
