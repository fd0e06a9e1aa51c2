package unnamed

import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

class ContactDetailsViewModel(
    savedStateHandle: StateHandle,
    private val dataSource: ContactDataSource) : BaseViewModel() {

    /**
     * Both fields read and write savedStateHandle under the keys "email" and "mobile_number".
     */
    val emailField = savedStateHandle.getLiveData<String>("email")
    val mobileNumberField = savedStateHandle.getLiveData<String>("mobile_number")

    private val _uiState = LiveValue<ResultState>()
    val uiState: LiveValue<ResultState> = _uiState

    /**
     * visible starts false until the model changes it.
     */
    private val _visible = LiveValue(false)
    val visible: LiveValue<Boolean> = _visible

}
