package ph.ixrabex.shakeysapp.presentation.cart.paymentmethod

import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import unnamed.SuccessWithData
import unnamed.sendEvent

suspend fun useLinkCard(viewModel: LinkCardsViewModel) {
    // Falls back to loading the cart when none is held yet; stops if there is still none.
    val cart: Cart = viewModel.cart.value ?: viewModel.getCartUseCase() ?: return
    // Runs first: if the update throws, the local cart keeps its old method and no event goes out.
    viewModel.updatePaymentMethodUseCase(cart.id, "paymaya", null)
    cart.paymentMethod = "paymaya"
    viewModel.updatedCart.value = cart
    sendEvent(SuccessWithData(cart), viewModel.useLinkCardEvents)
}
