/*
 * Suspends while the view model's repository removes the given guest address.
 */
package ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.delivery

import ph.ixrabex.shakeysapp.domain.model.guest.GuestAddress

suspend fun SavedLocationDeliveryViewModel.removedGuestAddress(address: GuestAddress) {
    repository.removeGuestAddress(address)
}
