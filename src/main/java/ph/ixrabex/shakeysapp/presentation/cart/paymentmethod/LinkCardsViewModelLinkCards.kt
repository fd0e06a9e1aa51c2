package ph.ixrabex.shakeysapp.presentation.cart.paymentmethod

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.Flow
import unnamed.Loading

// Emits a loading event, then follows the linked cards from the use case.
suspend fun linkCards(viewModel: LinkCardsViewModel, scope: LiveDataScope<Any?>) {
    try {
        // Loading goes out first, so observers see it before any card data arrives from the flow.
        scope.emit(Loading)
        val cards: Flow<Any?> = viewModel.linkCardUseCase.getLinkCards()
        scope.emitSource(cards.asLiveData())
    } catch (e: Throwable) {
        // Any failure ends the block without further emissions.
    }
}
