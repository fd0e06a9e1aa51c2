package ph.ixrabex.shakeysapp.presentation.account

import unnamed.CloseEvent


/**
 * Confirms the OTP provided for account deletion.
 * @param otp The one-time password received.
 */
suspend fun OtpViewModel.confirmAccountDeletionBody(otp: String) {
    val email = emailArg.value.orEmpty()

    run {
        userRepository.confirmDeleteAccount(otp, email)

        // Set only after confirmation returns; if it throws, errorHandler runs and the trigger
        // stays unset.
        _accountDeletionState.value = CloseEvent
    }
}
