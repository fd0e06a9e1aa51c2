/*
 * Holds the recipient, restored from saved state, and a loosely typed state stream for the view to
 * observe.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import ph.ixrabex.shakeysapp.data.repository.CartRepository as Repository
import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient as Recipient
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

class RecipientViewModel(
    internal val repository: Repository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    @JvmField val mutableState = MutableLiveData<Any?>()
    /**
     * Observers see every value posted to mutableState.
     */
    val state: LiveData<Any?> = mutableState

    /**
     * Bound to the "recipient" saved-state key, so values set here survive process recreation.
     */
    internal val recipient = savedStateHandle.getLiveData<Recipient>("recipient")

}
