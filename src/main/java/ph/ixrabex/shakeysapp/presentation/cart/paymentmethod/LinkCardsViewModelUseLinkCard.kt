package ph.ixrabex.shakeysapp.presentation.cart.paymentmethod

import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.domain.model.cart.PaymentInfo
import unnamed.SuccessState as SuccessWithData
import unnamed.sendEvent

suspend fun useLinkCard(viewModel: LinkCardsViewModel) {
    // Falls back to loading the cart when none is held yet; stops if there is still none.
    val cart: Cart = viewModel.cardSelection.value ?: viewModel.cartUseCase.getCart() as Cart? ?: return
    // Runs first: if the update throws, the local cart keeps its old method and the caller posts the error.
    viewModel.paymentUseCase.updatePaymentMethod(cart.id, "paymaya", PaymentInfo())
    cart.paymentMethod = "paymaya"
    viewModel.cardSelection.value = cart
    sendEvent(SuccessWithData(cart), viewModel.mutableLinkCardState)
}
