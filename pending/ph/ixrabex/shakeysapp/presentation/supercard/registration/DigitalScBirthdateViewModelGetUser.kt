/*
 * Keeps collecting the stored user and writes each emitted value back into the session store.
 */
package ph.ixrabex.shakeysapp.presentation.supercard.registration

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun DigitalScBirthdateViewModel.getUser() {
    viewModelScope.launch(handler.networkException()) {
        sessionStore.user().collect {
            sessionStore.update(it.value)
        }
    }
}
