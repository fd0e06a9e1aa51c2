/*
 * Holds the contact details screen state. The email and mobile number fields are LiveData tied to
 * the SavedStateHandle keys "email" and "mobile_number", so they survive process recreation.
 * uiState and visible are the same objects as mutableUiState and _visible, and visible starts as
 * false.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

class ContactDetailsViewModel(
    savedStateHandle: SavedStateHandle,
    @JvmField val dataSource: RepositoryHolder) : BaseViewModel() {

    @JvmField val emailField = savedStateHandle.getLiveData<String>("email")
    val mobileNumberField = savedStateHandle.getLiveData<String>("mobile_number")

    @JvmField val mutableUiState = MutableLiveData<ResultState<*>>()
    val uiState: MutableLiveData<ResultState<*>> = mutableUiState

    private val _visible = MutableLiveData(false)
    @JvmField val visible: MutableLiveData<Boolean> = _visible

}
