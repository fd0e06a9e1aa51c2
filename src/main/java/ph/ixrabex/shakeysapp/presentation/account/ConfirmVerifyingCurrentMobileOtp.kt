package ph.ixrabex.shakeysapp.presentation.account

import unnamed.CloseEvent


/**
 * Confirms the OTP sent to verify the current mobile number.
 * @param otp The verification OTP.
 */
suspend fun OtpViewModel.confirmVerifyingCurrentMobileOtpBody(otp: String) {
    run {
        userRepository.confirmVerifyingCurrentMobile(otp)

        // Both triggers fire only if confirmation returns without throwing, with the close first.
        _verifyOtpState.value = CloseEvent

        _superCardVerifyState.value = Unit
    }
}
