package ph.ixrabex.shakeysapp.presentation.base

import androidx.lifecycle.ViewModel
import ph.ixrabex.shakeysapp.domain.usecase.account.LogoutUseCaseImpl
import unnamed.EventWrapper
import unnamed.p13

class BaseViewModel(
    private val logoutUseCase: LogoutUseCaseImpl,
    val logoutEvents: p13<EventWrapper<Boolean>>
) : ViewModel() {

    suspend fun doLogout(
        forced : Boolean
    ) {
        // logoutEvents.i is reached only after logoutUseCase returns, and an exception from it
        // skips the event.
        logoutUseCase()
        logoutEvents.i(EventWrapper(forced))
    }

}
