/*
 * Exposes the "first_name" saved-state entry as LiveData, so the value stays tied to the
 * SavedStateHandle across process recreation.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

class FirstNameViewModel(
    savedStateHandle: SavedStateHandle,
    navigationController: SettingsOptions,
) : BaseViewModel() {

    val firstName = savedStateHandle.getLiveData<String>("first_name")

}
