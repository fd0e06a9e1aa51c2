package ph.ixrabex.shakeysapp.presentation.account

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Requests a mobile number update challenge via email.
 */
fun OtpViewModel.requestMobileUpdateViaEmailBody() {
    viewModelScope.launch(errorHandler) {
        signInRepository.requestMobileUpdateViaEmail()

        // Closed only once the email request returns; failures go to errorHandler.
        emitUx(ViewModelResourceState.CloseState, _requestOtpState)
    }
}
