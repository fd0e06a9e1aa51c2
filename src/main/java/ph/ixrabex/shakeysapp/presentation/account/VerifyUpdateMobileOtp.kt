package ph.ixrabex.shakeysapp.presentation.account

import unnamed.CloseEvent

import kotlinx.coroutines.launch

/**
 * Executes the verification of the OTP code required for mobile number updates.
 * @param otp The verification OTP.
 */
suspend fun OtpViewModel.verifyUpdateMobileOtpBody(otp: String) {
    // A missing number is sent as an empty string; it is read before launching.
    val mobileNumber = mobileNumberArg.value.orEmpty()

    run {
        userRepository.updateMobileNumber(otp, mobileNumber)
        // The account with its new number is read again into the user cache, which the screens show.
        userRepository.getUserFromNetwork()

        _verifyOtpState.value = CloseEvent

        _superCardVerifyState.value = Unit
    }
}
