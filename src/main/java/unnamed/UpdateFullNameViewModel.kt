package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

/**
 * The update-full-name screen (graph case 238): the names and user id it opens with (saved-state
 * keys "first_name", "last_name", "user_id"), the name errors BaseViewModel's validators post,
 * and the save request's states (loading, close, error) as events.
 */
class UpdateFullNameViewModel(
    savedStateHandle: SavedStateHandle,
    @JvmField val repository: RepositoryHolder,
) : BaseViewModel() {

    val firstName: LiveData<String> = savedStateHandle.getLiveData("first_name")
    val lastName: LiveData<String> = savedStateHandle.getLiveData("last_name")
    @JvmField val state: LiveData<Any?> = savedStateHandle.getLiveData("user_id")

    val firstNameState: LiveData<Any?> get() = firstNameError
    val lastNameState: LiveData<Any?> get() = lastNameError

    /** Whether Save is enabled: both names filled. */
    @JvmField val saveState = MutableLiveData(false)

    @JvmField val loadingEvent = MutableLiveData<EventWrapper<Any?>?>()
}
