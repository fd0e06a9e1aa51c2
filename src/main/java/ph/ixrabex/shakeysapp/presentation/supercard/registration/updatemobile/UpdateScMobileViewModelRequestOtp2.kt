/*
 * Requests an OTP of kind supercard_verification with the current user's email, or null when there
 * is no user, then sets the state to OtpRequested.
 */
package ph.ixrabex.shakeysapp.presentation.supercard.registration.updatemobile

import ph.ixrabex.shakeysapp.domain.model.User
import unnamed.OtpRequested

internal suspend fun UpdateScMobileViewModel.requestOtp() {
    val email = (mutableEvent.value as User?)?.email
    repository.repository.requestOtp(null, email, "supercard_verification")
    mutableState.value = OtpRequested
}
