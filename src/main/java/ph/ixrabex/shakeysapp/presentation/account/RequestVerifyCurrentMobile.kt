package ph.ixrabex.shakeysapp.presentation.account

import unnamed.CloseEvent
import unnamed.Event


/**
 * Requests an OTP to verify the current mobile number.
 */
suspend fun OtpViewModel.requestVerifyCurrentMobileBody() {
    run {
        userRepository.verifyCurrentMobile()

        // Emitted only after the request returns without throwing.
        _requestOtpState.value = Event(CloseEvent)
    }
}
