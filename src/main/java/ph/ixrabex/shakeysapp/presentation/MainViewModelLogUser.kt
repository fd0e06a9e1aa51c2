/*
 * Private helper that asks the login use case to log the user.
 */
package ph.ixrabex.shakeysapp.presentation

private suspend fun MainViewModel.logUser() {
    val logUserUseCase = cleverTapLoginUseCase
    logUserUseCase.logUser()
}
