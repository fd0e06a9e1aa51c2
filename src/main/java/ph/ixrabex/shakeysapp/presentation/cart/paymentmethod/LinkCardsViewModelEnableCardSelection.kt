package ph.ixrabex.shakeysapp.presentation.cart.paymentmethod

import androidx.lifecycle.LiveDataScope

// Emits the stored "show_use_card_button" flag, false when it was never set.
suspend fun enableCardSelection(viewModel: LinkCardsViewModel, scope: LiveDataScope<Boolean>) {
    // The cast throws ClassCastException when the storage is any other kind of storage.
    scope.emit(viewModel.cardSelectionScope.isUseCardButtonVisible())
}
