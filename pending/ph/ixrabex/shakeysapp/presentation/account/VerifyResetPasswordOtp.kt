package ph.ixrabex.shakeysapp.presentation.account

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Executes the verification of the email OTP code required for forgotten password reset.
 * Passes the returned confirmation value to the next trigger.
 * @param otp The verification OTP.
 */
fun OtpViewModel.verifyResetPasswordOtpBody(otp: String) {
    val email = emailArg.value

    viewModelScope.launch(errorHandler) {
        val otpConfirmreset = otpRepository.verifyOtp(email, otp)

        _verifyOtpState.value = ViewModelResourceState.CloseState

        // Set after the verify trigger closes, and not at all if verification throws.
        _mobileUpdateState.value = otpConfirmreset
    }
}
