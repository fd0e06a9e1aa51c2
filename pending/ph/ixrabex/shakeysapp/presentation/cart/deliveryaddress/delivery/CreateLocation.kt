package ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.delivery

import ph.ixrabex.shakeysapp.domain.model.guest.GuestAddress
import unnamed.DeliveryAddressViewModel
import unnamed.SuccessState
import unnamed.TextHelper

// Saves the address, then publishes it as a success.
suspend fun createLocation(viewModel: DeliveryAddressViewModel, guestAddress: GuestAddress) {
    viewModel.resourceProvider.remote.createAddress(guestAddress)
    val createdAddressState = viewModel.mutableLongitude
    // Reached only if createAddress returns without throwing. The success wraps the input address,
    // not any server reply.
    TextHelper.setValue(SuccessState(guestAddress), createdAddressState)
}
