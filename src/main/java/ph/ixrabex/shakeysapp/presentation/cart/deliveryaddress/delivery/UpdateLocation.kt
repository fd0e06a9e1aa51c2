/*
 * Saves edits to a guest address by id, then copies the same fields onto the view model's current
 * address and publishes that object, wrapped in EventWrapper, through mutableAddressLabel.
 */
package ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.delivery

import java.util.Date
import ph.ixrabex.shakeysapp.domain.model.guest.GuestAddress
import unnamed.DateFormatter
import unnamed.DeliveryAddressViewModel
import unnamed.EventWrapper
import unnamed.GuestSuccess

// Saves the changes, copies them onto the current address and publishes it as an event.
suspend fun updateLocation(viewModel: DeliveryAddressViewModel, id: Int, body: GuestAddress) {
    viewModel.orderRepository.updateGuestAddress(id, body)
    val value = viewModel.mutableCurrentAddress.value
    value?.apply {
        this.province = body.province
        this.city = body.city
        this.houseNumber = body.houseNumber
        this.building = body.building
        this.street = body.street
        this.brgyVillageSubd = body.brgyVillageSubd
        this.name = body.name
        this.latitude = body.latitude
        this.longitude = body.longitude
        this.landMark = body.landMark
        // createdAt keeps any existing value, so only an address without one gets the current
        // time, in the same format as updatedAt.
        this.createdAt = this.createdAt ?: DateFormatter.format("yyyy-MM-dd'T'HH:mm:ss", Date())
        this.updatedAt = DateFormatter.format("yyyy-MM-dd'T'HH:mm:ss", Date())
    }
    val mutableLiveData = viewModel.mutableAddressLabel
    // Throws if no current address is set, and by then the repository update has already run.
    mutableLiveData.value = EventWrapper(GuestSuccess(value!!))
}
