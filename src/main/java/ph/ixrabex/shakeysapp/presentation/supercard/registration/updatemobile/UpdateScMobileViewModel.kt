package ph.ixrabex.shakeysapp.presentation.supercard.registration.updatemobile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ph.ixrabex.shakeysapp.domain.model.User
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import unnamed.RepositoryHolder7

/**
 * The supercard mobile-update dialog's view model: requestOtp (UpdateScMobileViewModelRequestOtp2)
 * sends a verification code to the user's email. The user comes in the dialog's "user" argument.
 */
@HiltViewModel
class UpdateScMobileViewModel @Inject constructor(
    @JvmField val repository: RepositoryHolder7,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    @JvmField val mutableEvent: MutableLiveData<User?> = savedStateHandle.getLiveData("user")
    val event: LiveData<User?> = mutableEvent

    @JvmField val mutableState = MutableLiveData<Any>()
    val state: LiveData<Any> = mutableState
}
