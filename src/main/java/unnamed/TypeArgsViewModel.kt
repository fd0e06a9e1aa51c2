/*
 * Exposes the saved-state "type" entry as writable LiveData that stays in sync with the handle.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

class TypeArgsViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel() {
    /**
     * Holds null until a "type" value is present.
     */
    val type = savedStateHandle.getLiveData<String>("type")
}
