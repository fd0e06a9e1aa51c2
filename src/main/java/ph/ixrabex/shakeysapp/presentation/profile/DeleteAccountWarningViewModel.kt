/*
 * Holds the delete-account dialog's state: the email set by the fragment, a visibility flag and a
 * UI state stream. requestAccountDeletion sends the password to the repository and then posts
 * CloseEvent as the new UI state.
 */
package ph.ixrabex.shakeysapp.presentation.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.CloseEvent
import ph.ixrabex.shakeysapp.data.repository.UserRepository

@HiltViewModel
class DeleteAccountWarningViewModel @Inject constructor(
    private val userRepository: UserRepository,
) : BaseViewModel() {

    @JvmField val mutableUiState = MutableLiveData<Any?>()
    /**
     * Read-only view for observers, though mutableUiState itself stays public through JvmField.
     */
    val uiState: LiveData<Any?> = mutableUiState
    /** The account's email (the dialog's argument) and whether the deletion needs no code. */
    @JvmField val emailField = MutableLiveData<String?>()
    /**
     * Starts false; no code here changes it.
     */
    @JvmField val visible = MutableLiveData(false)

    fun requestAccountDeletion(password: String) {
        viewModelScope.launch {
            userRepository.requestAccountDeletion(password)
            // Posted only after the repository call returns; postValue delivers it on the main
            // thread.
            mutableUiState.postValue(CloseEvent)
        }
    }
}
