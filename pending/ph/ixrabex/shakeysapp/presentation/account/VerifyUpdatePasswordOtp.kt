package ph.ixrabex.shakeysapp.presentation.account

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Executes the verification of the email OTP code required for password updates.
 * Passes the returned confirmation value to the next trigger.
 * @param otp The verification OTP.
 */
fun OtpViewModel.verifyUpdatePasswordOtpBody(otp: String) {
    val email = emailArg.value

    viewModelScope.launch(errorHandler) {
        val otpConfirmresetpassword = otpRepository.verifyOtp(email, otp)

        _verifyOtpState.value = ViewModelResourceState.CloseState

        // The confirmation goes to the full name trigger, after the close, and only if
        // verification returns.
        _fullNameUpdateState.value = otpConfirmresetpassword
    }
}
