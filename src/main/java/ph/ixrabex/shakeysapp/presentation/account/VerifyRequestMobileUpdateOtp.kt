package ph.ixrabex.shakeysapp.presentation.account

import unnamed.CloseEvent


/**
 * Verifies the OTP code sent during the mobile number update request
 * and passes the returned value to the update trigger.
 * @param otp The verification OTP.
 */
suspend fun OtpViewModel.verifyRequestMobileUpdateOtpBody(otp: String) {
    run {
        val activationEmail = userRepository.verifyRequestMobileUpdate(otp)

        _verifyOtpState.value = CloseEvent

        // The verify trigger closes before the returned value is passed on; both are skipped on
        // failure.
        _passwordUpdateState.value = activationEmail
    }
}
