/*
 * Checks an email before a password reset, then either flags that verification is required or
 * requests a reset OTP, closing navigation in both cases.
 */
package ph.ixrabex.shakeysapp.presentation.account

import unnamed.CloseEvent
import unnamed.EventWrapper

internal suspend fun LoginViewModel.verifyEmailIfNeedToResetPasswordCoroutine(email: String) {
    // A null result is not true, so it takes the OTP branch.
    if (authRepository.verifyEmail(email) == true) {
        emailVerificationRequiredLiveData.value = true
        navigationLiveData.value = CloseEvent
    } else {
        authRepository.requestOtp(null, email, "reset_password")

        navigationLiveData.value = CloseEvent
        toastLiveData.value = EventWrapper(email)
    }
}
