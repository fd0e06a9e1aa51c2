package ph.ixrabex.shakeysapp.presentation.profile

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.CloseEvent
import unnamed.emitEvent
import unnamed.UpdateFullNameViewModel

/**
 * Runs in viewModelScope, so it is cancelled when the view model is cleared.
 */
internal fun UpdateFullNameViewModel.save(firstName: String, lastName: String) = viewModelScope.launch {
    repository.repository.updateFullName(firstName, lastName)
    // The saved account is read again into the user cache, which My Account and the drawer show.
    repository.repository.getUserFromNetwork()
    // Posted only after updateName returns; if it throws, no close event is sent.
    emitEvent(CloseEvent, loadingEvent)
}
