package ph.ixrabex.shakeysapp.presentation.account

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Verifies the email OTP code for super card processing, unless already verified,
 * then updates the Super Card mobile number.
 * @param otp The verification OTP.
 */
fun OtpViewModel.verifySuperCardOtpBody(otp: String) {
    viewModelScope.launch(errorHandler) {
        if (!isOtpSent) {
            otpRepository.verifyOtp(emailArg.value, otp)
        }
        // Reached only after verification returns, so a failed attempt verifies again on the next
        // call.
        isOtpSent = true

        updateSuperCardMobileNumberBody()
    }
}
