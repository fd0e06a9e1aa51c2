package ph.ixrabex.shakeysapp.presentation.account

import unnamed.CloseEvent
import unnamed.ErrorState
import unnamed.LiveDataUtils
import unnamed.LoadingState

/**
 * Only an explicit false blocks login here; a null isActive or isVerifiedEmail falls through to
 * the else branch.
 */
internal suspend fun LoginViewModel.getVerifiedUserCoroutine() {
    val user = preferences.service.getUser()
    when {
        user.isActive == false -> {
            LiveDataUtils.setError(ErrorState(Throwable("ACCOUNT_INACTIVE")), loadingLiveData)
        }
        user.isVerifiedEmail == false -> {
            LiveDataUtils.setPending(LoadingState, loadingLiveData)
            LiveDataUtils.sendEvent(Unit, loginResultLiveData)
        }
        else -> {
            LiveDataUtils.sendEvent(Unit, emailVerifyLiveData)

            analytics.service.trackLogin()
            LiveDataUtils.setState(CloseEvent, loadingLiveData)
        }
    }
}
