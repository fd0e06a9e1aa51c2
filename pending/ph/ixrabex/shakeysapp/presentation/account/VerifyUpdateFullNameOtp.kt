package ph.ixrabex.shakeysapp.presentation.account

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Executes the verification of the OTP code required for full name updates.
 * @param otp The verification OTP.
 */
fun OtpViewModel.verifyUpdateFullNameOtpBody(otp: String) {
    viewModelScope.launch(errorHandler) {
        emailOtpSender.verifyUpdateFullName(otp)

        // Both triggers fire only after verification returns, with the close set first.
        _verifyOtpState.value = ViewModelResourceState.CloseState

        _superCardVerifyState.value = Unit
    }
}
