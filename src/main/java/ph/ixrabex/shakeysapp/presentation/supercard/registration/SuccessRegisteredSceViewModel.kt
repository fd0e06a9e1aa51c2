package ph.ixrabex.shakeysapp.presentation.supercard.registration

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import unnamed.EventWrapper

/**
 * The registration success screen's results, as the screen observes them.
 */
class SuccessRegisteredSceViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel() {

    val successState = MutableLiveData<EventWrapper<Any?>>()

    val errorState = MutableLiveData<EventWrapper<Throwable>>()
}
