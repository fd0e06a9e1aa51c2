package ph.ixrabex.shakeysapp.presentation.account

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Confirms the OTP sent to verify the current mobile number.
 * @param otp The verification OTP.
 */
fun OtpViewModel.confirmVerifyingCurrentMobileOtpBody(otp: String) {
    viewModelScope.launch(errorHandler) {
        sessionStore.confirmVerifyingCurrentMobileOtp(otp)

        // Both triggers fire only if confirmation returns without throwing, with the close first.
        _verifyOtpState.value = ViewModelResourceState.CloseState

        _superCardVerifyState.value = Unit
    }
}
