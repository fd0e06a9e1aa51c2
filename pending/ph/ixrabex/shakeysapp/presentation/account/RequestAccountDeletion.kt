package ph.ixrabex.shakeysapp.presentation.account

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Requests an account deletion OTP.
 * @param mobileNumber The value sent with the account deletion request.
 */
fun OtpViewModel.requestAccountDeletionBody(mobileNumber: String) {
    viewModelScope.launch(errorHandler) {
        contactPublisher.initiateAccountDeletion(mobileNumber)

        // Closed only after the deletion request returns without throwing.
        emitUx(ViewModelResourceState.CloseState, _requestOtpState)
    }
}
