package ph.ixrabex.shakeysapp.presentation.account

import unnamed.CloseEvent


/**
 * Executes the verification of the email OTP code required for forgotten password reset.
 * Passes the returned confirmation value to the next trigger.
 * @param otp The verification OTP.
 */
suspend fun OtpViewModel.verifyResetPasswordOtpBody(otp: String) {
    val email = emailArg.value

    run {
        val otpConfirmreset = accountRepository.verifyEmailOtp(email.orEmpty(), otp)

        _verifyOtpState.value = CloseEvent

        // Set after the verify trigger closes, and not at all if verification throws.
        _mobileUpdateState.value = otpConfirmreset
    }
}
