/*
 * Maps a domain SendRecipient onto the remote recipient entity and sends it to the API for the
 * given cart.
 */
package ph.ixrabex.shakeysapp.data.repository

import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient
import unnamed.SendRecipientRemoteEntity

suspend fun CartRepositoryImpl.updateRecipientAddress(cartId: Int, recipient: SendRecipient) {
    // Nullable optional fields are sent as empty strings when null: subdivision, barangay,
    // building, house number, coordinates and landmark. The remaining fields pass through
    // unchanged, and landMark becomes landmark.
    remoteSource.api.updateRecipient(
        cartId = cartId,
        recipient = SendRecipientRemoteEntity(
            subdivision = recipient.subdivision ?: "",
            street = recipient.street,
            province = recipient.province,
            city = recipient.city,
            lastName = recipient.lastName,
            firstName = recipient.firstName,
            brgyVillageSubd = recipient.brgyVillageSubd ?: "",
            contactNumber = recipient.contactNumber,
            email = recipient.email,
            building = recipient.building ?: "",
            recipientId = recipient.recipientId,
            houseNumber = recipient.houseNumber ?: "",
            latitude = recipient.latitude ?: "",
            longitude = recipient.longitude ?: "",
            landmark = recipient.landMark ?: "",
            storeCode = recipient.storeCode,
            processingTime = recipient.processingTime
        )
    )
}
