/*
 * Stores a new guest address through the order repository, then reports that same address as a
 * success.
 */
package ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.delivery

import ph.ixrabex.shakeysapp.domain.model.guest.GuestAddress
import unnamed.DeliveryAddressViewModel
import unnamed.SuccessState
import unnamed.emitSuccessState

// Saves the address, then publishes it as a success.
suspend fun createLocation(viewModel: DeliveryAddressViewModel, guestAddress: GuestAddress) {
    viewModel.orderRepository.createGuestAddress(guestAddress)
    val createdAddressState = viewModel.mutableLongitude
    // The success is emitted into the holder read from mutableLongitude.
    SuccessState(guestAddress).emitSuccessState(createdAddressState)
}
