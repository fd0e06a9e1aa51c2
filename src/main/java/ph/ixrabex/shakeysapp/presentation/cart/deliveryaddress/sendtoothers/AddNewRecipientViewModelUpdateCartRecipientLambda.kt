/*
 * Suspending extension that saves edited guest details for a cart recipient, copies them onto the
 * in-memory SendRecipient, sends the address to the cart's order when a cart id exists, then
 * signals updateCartRecipientState; the copy must come before updateRecipientAddress so that call
 * sees the new fields.
 */
package ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.sendtoothers

import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient
import ph.ixrabex.shakeysapp.domain.model.guest.GuestRecipient
import unnamed.EventWrapper
import unnamed.GuestSuccess
import unnamed.SendToOthersViewModel

/**
 * Updates a cart recipient, copies the new details into [sendRecipient], updates its cart and
 * emits success with [sendRecipient].
 */
internal suspend fun SendToOthersViewModel.updateCartRecipient(
    sendRecipient: SendRecipient,
    guestRecipient: GuestRecipient,
) {
    // Runs first; if it throws, sendRecipient stays unchanged and nothing is emitted.
    guestRecipientUseCase.updateGuestRecipient(sendRecipient.recipientId, guestRecipient)
    // Names and contact number become "" when null, while the other fields are copied as is, nulls
    // included.
    sendRecipient.firstName = guestRecipient.firstName.orEmpty()
    sendRecipient.lastName = guestRecipient.lastName.orEmpty()
    sendRecipient.contactNumber = guestRecipient.contactNumber.orEmpty()
    sendRecipient.email = guestRecipient.email
    sendRecipient.province = guestRecipient.province
    sendRecipient.city = guestRecipient.city
    sendRecipient.brgyVillageSubd = guestRecipient.brgyVillageSubd
    sendRecipient.street = guestRecipient.street
    sendRecipient.subdivision = guestRecipient.subdivision
    sendRecipient.houseNumber = guestRecipient.houseNumber
    sendRecipient.longitude = guestRecipient.longitude
    sendRecipient.latitude = guestRecipient.latitude
    sendRecipient.landMark = guestRecipient.landMark
    // Only the first item's cart id is used; with no items or no cart, the update is skipped but
    // success still emits.
    sendRecipient.cartItems?.firstOrNull()?.cart?.let { cartId ->
        orderUseCase.updateRecipientAddress(cartId, sendRecipient)
    }
    // The event holds the same mutated instance passed in.
    updateCartRecipientState.value = EventWrapper(GuestSuccess(sendRecipient))
}
