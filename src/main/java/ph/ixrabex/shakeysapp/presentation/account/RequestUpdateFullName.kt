package ph.ixrabex.shakeysapp.presentation.account

import unnamed.CloseEvent
import unnamed.Event

import kotlinx.coroutines.launch

/**
 * Requests an OTP to update the user's name.
 * Does nothing unless both first and last names are provided.
 */
suspend fun OtpViewModel.requestUpdateFullNameBody() {
    // If either name is missing, nothing is launched, so no request and no trigger.
    val firstName = firstNameArg.value ?: return
    val lastName = lastNameArg.value ?: return

    run {
        userRepository.updateFullName(firstName, lastName)

        _requestOtpState.value = Event(CloseEvent)
    }
}
