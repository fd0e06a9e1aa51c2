/*
 * Exposes the "change_password_type" saved-state entry as LiveData, so the value survives process
 * recreation.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

class ChangePasswordTypeViewModel(
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    val changePasswordType = savedStateHandle.getLiveData<String>("change_password_type")
}
