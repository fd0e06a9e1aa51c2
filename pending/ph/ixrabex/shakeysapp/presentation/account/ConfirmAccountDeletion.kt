package ph.ixrabex.shakeysapp.presentation.account

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Confirms the OTP provided for account deletion.
 * @param otp The one-time password received.
 */
fun OtpViewModel.confirmAccountDeletionBody(otp: String) {
    val email = emailArg.value.orEmpty()

    viewModelScope.launch(errorHandler) {
        accountDeletionRepository.confirmAccountDeletion(otp, email)

        // Set only after confirmation returns; if it throws, errorHandler runs and the trigger
        // stays unset.
        _accountDeletionState.value = ViewModelResourceState.CloseState
    }
}
