package ph.ixrabex.shakeysapp.presentation.account

import unnamed.CloseEvent


/**
 * Executes the verification of the OTP code required for full name updates.
 * @param otp The verification OTP.
 */
suspend fun OtpViewModel.verifyUpdateFullNameOtpBody(otp: String) {
    run {
        userRepository.verifyUpdateFullName(otp)

        // Both triggers fire only after verification returns, with the close set first.
        _verifyOtpState.value = CloseEvent

        _superCardVerifyState.value = Unit
    }
}
