/*
 * Fetches the user from the network and, by its active and email flags, posts an error, a
 * login-result event, or an email-verify event then close.
 */
package ph.ixrabex.shakeysapp.presentation.account

import unnamed.CloseEvent
import unnamed.EventWrapper
import unnamed.ErrorState
import unnamed.LoadingState

internal suspend fun LoginViewModel.getVerifiedUserCoroutine() {
    val user = userRepository.getUserFromNetwork()
    when {
        // A null flag is not false, so it falls through to the next branch.
        user.isActive == false -> {
            loadingLiveData.value = ErrorState(Throwable("ACCOUNT_INACTIVE"))
        }
        user.isVerifiedEmail == false -> {
            loadingLiveData.value = LoadingState
            loginResultLiveData.value = EventWrapper(Unit)
        }
        else -> {
            emailVerifyLiveData.value = EventWrapper(Unit)

            loadingLiveData.value = CloseEvent
        }
    }
}
