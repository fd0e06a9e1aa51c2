package ph.ixrabex.shakeysapp.presentation.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.CloseEvent
import ph.ixrabex.shakeysapp.data.repository.UserRepository

@HiltViewModel
class DeleteAccountWarningViewModel @Inject constructor(
    private val userRepository: UserRepository,
) : ViewModel() {

    private val mutableUiState = MutableLiveData<CloseEvent>()
    val uiState: LiveData<CloseEvent> = mutableUiState

    fun requestAccountDeletion(password: String) {
        viewModelScope.launch {
            userRepository.requestAccountDeletion(password)
            // Posted only once the deletion call returns; if it throws, no close event reaches
            // observers.
            mutableUiState.postValue(CloseEvent)
        }
    }
}
