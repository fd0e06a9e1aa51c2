package ph.ixrabex.shakeysapp.presentation.base

import ph.ixrabex.shakeysapp.domain.usecase.account.LogoutUseCase
import unnamed.EventWrapper

// The body of BaseViewModel.logout, which launches it in the view model scope.
suspend fun BaseViewModel.doLogout(
    logoutUseCase: LogoutUseCase,
    forced : Boolean
) {
    // viewEvent is set only after logoutUseCase returns, and an exception from it
    // skips the event.
    logoutUseCase.logout()
    viewEvent.value = EventWrapper(forced)
}
