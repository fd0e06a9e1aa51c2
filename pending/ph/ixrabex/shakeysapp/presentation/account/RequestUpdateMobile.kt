package ph.ixrabex.shakeysapp.presentation.account

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Requests an OTP for mobile number updates.
 * Does nothing unless the OTP confirmation and the new mobile number are present.
 */
fun OtpViewModel.requestUpdateMobileBody() {
    // A missing confirmation or number returns early; empty strings still proceed, since only null
    // is checked.
    val otpConfirm = otpConfirmArg.value ?: return
    val mobileNumber = mobileNumberArg.value ?: return

    viewModelScope.launch(errorHandler) {
        passwordStore.updateMobile(otpConfirm, mobileNumber)

        emitUx(ViewModelResourceState.CloseState, _requestOtpState)
    }
}
