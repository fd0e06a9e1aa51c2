package ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.sendtoothers

import java.util.Date
import ph.ixrabex.shakeysapp.domain.model.guest.GuestRecipient
import unnamed.DateFormatter
import unnamed.EventWrapper
import unnamed.GuestSuccess
import unnamed.SendToOthersViewModel

/**
 * Updates a guest recipient, copies the new details into the current guest and emits success with it.
 */
internal suspend fun SendToOthersViewModel.updateGuestRecipient(
    recipientId: Int,
    guestRecipient: GuestRecipient,
) {
    // The local guest changes only after the repository update returns, so a thrown failure leaves
    // it untouched.
    guestRecipientUseCase.updateGuestRecipient(recipientId, guestRecipient)
    val current = recipientSource.value
    current?.let { recipient ->
        recipient.firstName = guestRecipient.firstName
        recipient.lastName = guestRecipient.lastName
        recipient.contactNumber = guestRecipient.contactNumber
        recipient.email = guestRecipient.email
        recipient.province = guestRecipient.province
        recipient.city = guestRecipient.city
        recipient.brgyVillageSubd = guestRecipient.brgyVillageSubd
        recipient.street = guestRecipient.street
        recipient.subdivision = guestRecipient.subdivision
        recipient.houseNumber = guestRecipient.houseNumber
        recipient.longitude = guestRecipient.longitude
        recipient.latitude = guestRecipient.latitude
        recipient.landMark = guestRecipient.landMark
        // The creation time is kept; the update time takes the time of this update in the same pattern.
        recipient.createdAt = recipient.createdAt ?: DateFormatter.format("yyyy-MM-dd'T'HH:mm:ss", Date())
        recipient.updatedAt = DateFormatter.format("yyyy-MM-dd'T'HH:mm:ss", Date())
    }
    updateGuestRecipientState.value = EventWrapper(GuestSuccess(current!!))
}
