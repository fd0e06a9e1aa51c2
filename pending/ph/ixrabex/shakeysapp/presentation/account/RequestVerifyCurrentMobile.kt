package ph.ixrabex.shakeysapp.presentation.account

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Requests an OTP to verify the current mobile number.
 */
fun OtpViewModel.requestVerifyCurrentMobileBody() {
    viewModelScope.launch(errorHandler) {
        securePusher.requestVerifyCurrentMobile()

        // Emitted only after the request returns without throwing.
        emitUx(ViewModelResourceState.CloseState, _requestOtpState)
    }
}
