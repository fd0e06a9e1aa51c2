package ph.ixrabex.shakeysapp.presentation.account

import unnamed.CloseEvent


/**
 * Executes the verification of the email OTP code required for password updates.
 * Passes the returned confirmation value to the next trigger.
 * @param otp The verification OTP.
 */
suspend fun OtpViewModel.verifyUpdatePasswordOtpBody(otp: String) {
    val email = emailArg.value

    run {
        val otpConfirmresetpassword = accountRepository.verifyEmailOtp(email.orEmpty(), otp)

        _verifyOtpState.value = CloseEvent

        // The confirmation goes to the full name trigger, after the close, and only if
        // verification returns.
        _fullNameUpdateState.value = otpConfirmresetpassword
    }
}
