package unnamed

import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

class CheckoutRedirectViewModel(savedStateHandle: hx4) : BaseViewModel() {

    /**
     * Both values are looked up in the saved-state handle by these exact keys; renaming a key
     * breaks the lookup.
     */
    val isRedirectToCart: TaggedLiveData<Boolean?> =
        savedStateHandle.b("is_redirect_to_cart")
    val messageKey: TaggedLiveData<Int?> =
        savedStateHandle.b("message_key")

    private val _event = ii3<EventWrapper<RedirectEvent>>()
    val event: ii3<EventWrapper<RedirectEvent>> = _event

    private val _message = ii3<EventWrapper<Int>>()
    val message: ii3<EventWrapper<Int>> = _message
}
