package ph.ixrabex.shakeysapp.presentation.supercard.detail.comparev2

import androidx.lifecycle.MutableLiveData
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import unnamed.EventWrapper

/**
 * The card comparison screen's one-time effects (for example leaving the screen).
 */
class SuperCardCompareV2ViewModel : BaseViewModel() {

    val effects = MutableLiveData<EventWrapper<Any>>()

    fun publish(effect: Any) {
        effects.value = EventWrapper(effect)
    }
}
