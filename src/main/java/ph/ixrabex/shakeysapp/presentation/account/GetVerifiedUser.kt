/*
 * Refreshes the verified user's details, then follows the latest guest super card flow and turns
 * each state into form and navigation updates. A success hides the guest dialog and then either
 * signals a mobile update or triggers navigation. An error re-enables the activate button and
 * shows the guest dialog, and any other state disables the button.
 */
package ph.ixrabex.shakeysapp.presentation.account

import ph.ixrabex.shakeysapp.domain.model.supercard.SuperCardGuest
import unnamed.CloseEvent
import unnamed.SuccessState
import unnamed.ErrorState


/**
 * Refreshes the session and retrieves the super card status.
 */
suspend fun OtpViewModel.getVerifiedUserBody() {
    run {
        userRepository.refreshVerifiedUserDetails()

        superCardPortal.getLatestGuestSuperCard().collect { state ->
            // LegalComplianceCollector takes each state: isConfirmed, then the silent terms acceptance, which ends activation.
            LegalComplianceCollector(this@getVerifiedUserBody).emit(state)
            when(state) {
                is SuccessState<*> -> {
                    updateFormState { copy(showGuestDialog = false) }

                    // The cast expects a success to carry a SuperCardGuest. An empty mobile phone
                    // sends the user to add a number instead of moving on.
                    if((state.data as SuperCardGuest).mobilePhone.isEmpty()) {
                        _mobileUpdateState.value = CloseEvent
                    } else {
                        _navigationTrigger.value = Unit
                    }
                }
                is ErrorState -> {
                    updateFormState {
                        copy(
                            activateButtonEnabled = true,
                            isActivationSuccess = false,
                            showGuestDialog = true
                        )
                    }
                }
                else -> {
                    updateFormState { copy(activateButtonEnabled = false) }
                }
            }
        }
    }
}
