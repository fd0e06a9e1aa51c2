package ph.ixrabex.shakeysapp.presentation.account

import unnamed.CloseEvent
import unnamed.EventWrapper
import unnamed.LiveDataUtils

internal suspend fun LoginViewModel.verifyEmailIfNeedToResetPasswordCoroutine(email: String) {
    // Both branches close navigation; only the reset path sends the request and shows a toast with
    // the email.
    if (sessionManager.service.isVerificationRequired(email)) {
        emailVerificationRequiredLiveData.value = true
        LiveDataUtils.setState(CloseEvent, navigationLiveData)
    } else {
        deepLinkHandler.service.sendPasswordReset(email)

        LiveDataUtils.setState(CloseEvent, navigationLiveData)
        toastLiveData.value = EventWrapper(email)
    }
}
