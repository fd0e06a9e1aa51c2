/*
 * Unlinks the card through the use case, clears the selection if it was that card, then signals
 * mutableCardSelectionEnabled and posts the removed card wrapped in a success state.
 */
package ph.ixrabex.shakeysapp.presentation.cart.paymentmethod

import ph.ixrabex.shakeysapp.domain.model.paymaya.PayMayaLinkCard
import unnamed.SuccessState
import unnamed.EventWrapper

suspend fun removeCard(viewModel: LinkCardsViewModel, card: PayMayaLinkCard) {
    // If this call throws, none of the state updates below run.
    viewModel.linkCardUseCase2.unLinkCard(card.cardTokenId)
    // Clear the selection when the removed card was the selected one.
    val selected = viewModel.selectedCard.value
    if (selected?.cardTokenId == card.cardTokenId) {
        viewModel.selectedCard.value = null
    }
    viewModel.mutableCardSelectionEnabled.value = Unit
    viewModel.cardRemoveState.value = EventWrapper(SuccessState(card))
}
