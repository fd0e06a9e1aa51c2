/*
 * Exposes the saved-state "status" entry as LiveData; its value is null while the key is unset.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

class StatusViewModel(
		savedStateHandle: SavedStateHandle
) : BaseViewModel() {
	
	
	val status = savedStateHandle.getLiveData<String>("status")
}
