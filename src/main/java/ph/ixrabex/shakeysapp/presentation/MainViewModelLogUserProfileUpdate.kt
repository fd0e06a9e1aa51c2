/*
 * Private helper that triggers the event use case's profile update with no arguments.
 */
package ph.ixrabex.shakeysapp.presentation

private suspend fun MainViewModel.logUserProfileUpdate() {
    val cleverTapEventUseCase = cleverTapEventUseCase
    with(cleverTapEventUseCase) {
        logUserProfileUpdate()
    }
}
