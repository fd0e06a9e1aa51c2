package ph.ixrabex.shakeysapp.presentation.account

import unnamed.CloseEvent
import unnamed.Event


/**
 * Requests an OTP for mobile number updates.
 * Does nothing unless the OTP confirmation and the new mobile number are present.
 */
suspend fun OtpViewModel.requestUpdateMobileBody() {
    // A missing confirmation or number returns early; empty strings still proceed, since only null
    // is checked.
    val otpConfirm = otpConfirmArg.value ?: return
    val mobileNumber = mobileNumberArg.value ?: return

    run {
        userRepository.verifyUpdateMobile(mobileNumber, otpConfirm)

        _requestOtpState.value = Event(CloseEvent)
    }
}
