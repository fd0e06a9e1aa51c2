package ph.ixrabex.shakeysapp.presentation.cart.promosanddiscount

import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import unnamed.CloseEvent
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.CheckoutViewModel as SuperCardPointsViewModel
import unnamed.emitUx

fun SuperCardPointsViewModel.saveSuperCardAmount(cart: Cart, amount: Double) {
    viewModelScope.launch {
        // The amount is sent unchanged; CloseEvent is emitted only after this call returns.
        useCase.updateCartSuperCardAmount(cart.id, amount)
        emitUx(CloseEvent, pendingState)
    }
}
