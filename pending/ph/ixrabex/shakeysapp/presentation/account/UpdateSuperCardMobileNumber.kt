package ph.ixrabex.shakeysapp.presentation.account

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Updates the mobile number associated with a physical Super Card using its security code.
 */
fun OtpViewModel.updateSuperCardMobileNumberBody() {
    // Missing saved values are sent as empty strings rather than stopping the update.
    val superCardNumberArg: String? = savedStateHandle["super_card_number"]
    val superCardSecurityCodeArg: String? = savedStateHandle["super_card_security_code"]

    viewModelScope.launch(errorHandler) {
        // Handled per emission; an error shows the super card dialog and leaves the trigger unset.
        superCardRedeemer.updateSuperCardMobileNumber(superCardNumberArg.orEmpty(), superCardSecurityCodeArg.orEmpty()).collect { state ->
            when (state) {
                is ViewModelResourceState.SuccessState -> _superCardVerifyState.value = ViewModelResourceState.CloseState
                is ViewModelResourceState.Loading -> Unit
                is ViewModelResourceState.Error -> updateFormState { copy(showSuperCardDialog = true) }
            }
        }
    }
}
