package ph.ixrabex.shakeysapp.presentation.account

import unnamed.CloseEvent
import unnamed.Event


/**
 * Requests an account deletion OTP.
 * @param mobileNumber The value sent with the account deletion request.
 */
suspend fun OtpViewModel.requestAccountDeletionBody(mobileNumber: String) {
    run {
        userRepository.requestAccountDeletion(mobileNumber)

        // Closed only after the deletion request returns without throwing.
        _requestOtpState.value = Event(CloseEvent)
    }
}
