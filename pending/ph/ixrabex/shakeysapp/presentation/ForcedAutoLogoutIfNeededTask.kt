/*
 * Checks whether the user use case reports the first forced auto-logout and, only then, posts a
 * true session event before emitting the forced logout.
 */
package ph.ixrabex.shakeysapp.presentation

import unnamed.EventWrapper
import unnamed.SessionEvents

class ForcedAutoLogoutIfNeededTask(
    private val viewModel: MainViewModel
) {
    suspend fun run() {
        if (viewModel.userUseCase.isFirstForcedAutoLogout()) {
            SessionEvents.forcedAutoLogout.value.post(EventWrapper(true))
            viewModel.userUseCase.sessionRepository.emitForcedLogout()
        }
    }
}
