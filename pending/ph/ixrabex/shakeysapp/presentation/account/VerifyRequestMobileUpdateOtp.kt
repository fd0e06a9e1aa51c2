package ph.ixrabex.shakeysapp.presentation.account

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Verifies the OTP code sent during the mobile number update request
 * and passes the returned value to the update trigger.
 * @param otp The verification OTP.
 */
fun OtpViewModel.verifyRequestMobileUpdateOtpBody(otp: String) {
    viewModelScope.launch(errorHandler) {
        val activationEmail = mobileVerifier.verifyRequestMobileUpdate(otp)

        _verifyOtpState.value = ViewModelResourceState.CloseState

        // The verify trigger closes before the returned value is passed on; both are skipped on
        // failure.
        _passwordUpdateState.value = activationEmail
    }
}
