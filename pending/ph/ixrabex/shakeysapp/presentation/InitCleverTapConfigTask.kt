package ph.ixrabex.shakeysapp.presentation

import unnamed.FlowHelper

class InitCleverTapConfigTask(
    private val viewModel: MainViewModel
) {
    suspend fun run() {
        viewModel.pushNotificationUseCase.initPushNotification()
        // The cart summary trigger is sent only after push notification setup returns.
        FlowHelper.send(Unit, viewModel._cartSummaryTrigger)
    }
}
