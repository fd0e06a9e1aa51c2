/*
 * Passes the chosen guest address to the in-app use case for logging.
 */
package ph.ixrabex.shakeysapp.presentation

import ph.ixrabex.shakeysapp.domain.model.guest.GuestAddress

private suspend fun MainViewModel.logSelectedLocation(address: GuestAddress) {
    cleverTapInAppUseCase.logSelectedGuestLocation(address)
}
