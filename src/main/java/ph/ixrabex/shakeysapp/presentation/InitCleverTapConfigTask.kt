/*
 * Initialises push notifications first, then refreshes the cart, passing true.
 */
package ph.ixrabex.shakeysapp.presentation


class InitCleverTapConfigTask(
    private val viewModel: MainViewModel
) {
    suspend fun run() {
        viewModel.pushNotificationUseCase.initPushNotification()
        viewModel.refreshCart(true)
    }
}
