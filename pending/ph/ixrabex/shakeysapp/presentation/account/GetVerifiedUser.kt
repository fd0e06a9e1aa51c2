package ph.ixrabex.shakeysapp.presentation.account

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Refreshes the session and retrieves the super card status.
 */
fun OtpViewModel.getVerifiedUserBody() {
    viewModelScope.launch(errorHandler) {
        // The super card flow is collected only after this returns; if it throws, nothing below
        // runs.
        sessionVault.verifyLoginUser()

        superCardPortal.guestSuperCardFlowFlow().collect { state ->
            when(state) {
                is ViewModelResourceState.SuccessState -> {
                    updateFormState { copy(showGuestDialog = false) }

                    // With no mobile number on record, the mobile update step runs instead of
                    // navigating on.
                    if(state.data!!.mobileNumber.isNullOrEmpty()) {
                        _mobileUpdateState.value = ViewModelResourceState.CloseState
                    } else {
                        _navigationTrigger.value = Unit
                    }
                }
                is ViewModelResourceState.Error -> {
                    updateFormState {
                        copy(
                            activateButtonEnabled = true,
                            isActivationSuccess = false,
                            showGuestDialog = true
                        )
                    }
                }
                else -> {
                    // Any other state, such as loading, keeps the activate button disabled.
                    updateFormState { copy(activateButtonEnabled = false) }
                }
            }
        }
    }
}
