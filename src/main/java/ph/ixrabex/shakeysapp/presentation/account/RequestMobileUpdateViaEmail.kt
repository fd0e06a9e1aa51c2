package ph.ixrabex.shakeysapp.presentation.account

import unnamed.CloseEvent
import unnamed.Event


/**
 * Requests a mobile number update challenge via email.
 */
suspend fun OtpViewModel.requestMobileUpdateViaEmailBody() {
    run {
        userRepository.requestMobileUpdate()

        // Closed only once the email request returns; failures go to errorHandler.
        _requestOtpState.value = Event(CloseEvent)
    }
}
