package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

/** The send-to-others recipients of the cart, handed over as the "recipients" argument. */
class RecipientsSummaryViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel() {
    val recipients: LiveData<Array<SendRecipient>> = savedStateHandle.getLiveData("recipients")
}
