package ph.ixrabex.shakeysapp.presentation.account

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Executes the verification of the OTP code required for mobile number updates.
 * @param otp The verification OTP.
 */
fun OtpViewModel.verifyUpdateMobileOtpBody(otp: String) {
    // A missing number is sent as an empty string; it is read before launching.
    val mobileNumber = mobileNumberArg.value.orEmpty()

    viewModelScope.launch(errorHandler) {
        identityAuthority.verifyUpdateMobile(otp, mobileNumber)

        _verifyOtpState.value = ViewModelResourceState.CloseState

        _superCardVerifyState.value = Unit
    }
}
