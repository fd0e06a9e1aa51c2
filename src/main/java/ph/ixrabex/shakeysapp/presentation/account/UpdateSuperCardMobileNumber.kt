/*
 * Reads the card number and security code from saved state and collects the card update flow. A
 * success or close state signals that card verification is done, and an error shows the super card
 * dialog.
 */
package ph.ixrabex.shakeysapp.presentation.account

import unnamed.CloseEvent
import unnamed.SuccessState
import unnamed.ErrorState
import unnamed.LoadingState

import kotlinx.coroutines.flow.collect

/**
 * Updates the mobile number associated with a physical Super Card using its security code.
 */
suspend fun OtpViewModel.updateSuperCardMobileNumberBody() {
    // Missing keys become empty strings before the call rather than causing an early return.
    val superCardNumberArg: String? = savedStateHandle["super_card_number"]
    val superCardSecurityCodeArg: String? = savedStateHandle["super_card_security_code"]

    run {
        superCardRedeemer.updateSuperCardMobileNumber(superCardNumberArg.orEmpty(), superCardSecurityCodeArg.orEmpty()).collect { state ->
            when (state) {
                is SuccessState<*>, CloseEvent -> _superCardVerifyState.value = CloseEvent
                LoadingState -> Unit
                is ErrorState -> updateFormState { copy(showSuperCardDialog = true) }
            }
        }
    }
}
