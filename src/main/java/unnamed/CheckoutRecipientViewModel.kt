package unnamed

import androidx.lifecycle.SavedStateHandle
import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

class CheckoutRecipientViewModel(
    savedState: SavedStateHandle
) : BaseViewModel() {
    /**
     * Both values are looked up in saved state by these exact key strings.
     */
    val isFromCart = savedState.getLiveData<Boolean>("is_from_cart")
    val recipient = savedState.getLiveData<SendRecipient>("recipient")
}
