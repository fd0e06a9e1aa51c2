/*
 * Exposes checkout redirect arguments from SavedStateHandle as LiveData, plus two one-shot event
 * streams that start empty.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

class CheckoutRedirectViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel() {

    /**
     * Backed by the saved-state key, so writes go through to the handle; it is null when the
     * argument was never passed.
     */
    val isRedirectToCart: MutableLiveData<Boolean?> =
        savedStateHandle.getLiveData("is_redirect_to_cart")
    val messageKey: MutableLiveData<String?> =
        savedStateHandle.getLiveData("message_key")

    private val _event = MutableLiveData<EventWrapper<Int>>()
    val event: MutableLiveData<EventWrapper<Int>> = _event

    private val _message = MutableLiveData<EventWrapper<Int>>()
    val message: MutableLiveData<EventWrapper<Int>> = _message
}
