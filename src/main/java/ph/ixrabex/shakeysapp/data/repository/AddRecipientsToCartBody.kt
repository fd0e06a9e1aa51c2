/*
 * Maps each domain SendRecipient to a SendRecipientRemoteEntity and posts the list for one cart
 * through the API on CartRepositoryImpl's remoteSource. Fields are copied one to one, and landMark
 * becomes landmark.
 */
package ph.ixrabex.shakeysapp.data.repository

import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient
import unnamed.SendRecipientRemoteEntity

internal suspend fun CartRepositoryImpl.AddRecipientsToCartBody(cartId: Int, recipients: List<SendRecipient>) {
    // Optional address fields are sent as empty strings instead of null
    val remoteRecipients = recipients.map { r ->
        SendRecipientRemoteEntity(
            subdivision = r.subdivision.orEmpty(),
            street = r.street,
            province = r.province,
            city = r.city,
            lastName = r.lastName,
            firstName = r.firstName,
            brgyVillageSubd = r.brgyVillageSubd.orEmpty(),
            contactNumber = r.contactNumber,
            email = r.email,
            building = r.building.orEmpty(),
            recipientId = r.recipientId,
            houseNumber = r.houseNumber.orEmpty(),
            latitude = r.latitude.orEmpty(),
            longitude = r.longitude.orEmpty(),
            landmark = r.landMark.orEmpty(),
            storeCode = r.storeCode,
            processingTime = r.processingTime
        )
    }
    // The call's result is not read. An empty recipients list is still sent as an empty list. Any
    // exception from the call reaches the caller.
    remoteSource.api.sendRecipients(cartId, remoteRecipients)
}
