package unnamed

import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

class CheckoutRecipientViewModel(
    savedState: SavedStateStore
) : BaseViewModel() {
    /**
     * Both values are looked up in saved state by these exact key strings.
     */
    val isFromCart = savedState.stateFor("is_from_cart")
    val recipient = savedState.stateFor("recipient")
}
