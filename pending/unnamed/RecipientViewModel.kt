package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

class RecipientViewModel(
    private val repository: Repository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    private val mutableState = MutableLiveData<NetworkState<UserInfo>>()
    val state: LiveData<NetworkState<UserInfo>> = mutableState

    /**
     * Read under the "recipient" key, so a value survives process recreation. The key must match
     * the saved argument's name.
     */
    private val recipient = savedStateHandle.getLiveData<Recipient>("recipient")

}
