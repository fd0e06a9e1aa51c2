/*
 * Hands the coordinates to the user use case unchanged.
 */
package ph.ixrabex.shakeysapp.presentation

suspend fun MainViewModel.setLocation(latitude: Double, longitude: Double) {
    cleverTapUserUseCase.setLocation(latitude, longitude)
}
