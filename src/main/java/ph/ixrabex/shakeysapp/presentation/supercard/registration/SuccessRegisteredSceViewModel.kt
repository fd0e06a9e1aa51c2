package ph.ixrabex.shakeysapp.presentation.supercard.registration

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import unnamed.EventWrapper

/**
 * The registration success screen's results, as the screen observes them.
 */
class SuccessRegisteredSceViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel() {

    val successState = ScreenEvent<Any?>()

    val errorState = ScreenEvent<Any?>()

    /** Whether the card was registered (the registration screen opens this one only on success). */
    @JvmField val isRegistered = savedStateHandle.getLiveData("is_registered", true)

    /** The button's events, under the names its click handler sends them by. */
    @JvmField val successEvent = successState
    @JvmField val failureEvent = errorState
}

/** A one-time event the success screen's button sends ([emit]); the screen observes it. */
class ScreenEvent<T> : MutableLiveData<EventWrapper<T>>() {
    fun emit(value: T) {
        this.value = EventWrapper(value)
    }
}
