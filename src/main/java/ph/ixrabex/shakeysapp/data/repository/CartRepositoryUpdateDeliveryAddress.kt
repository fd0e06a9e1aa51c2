/*
 * Maps a domain delivery-address request into its remote request and sends it for the given cart.
 * Contact info and delivery address are copied field by field into their remote entities. Order
 * mode, store code and processing time pass through unchanged.
 */
package ph.ixrabex.shakeysapp.data.repository

import ph.ixrabex.shakeysapp.domain.model.cart.request.UpdateCartDeliveryAddressRequest
import unnamed.ContactInfoRemoteEntity
import unnamed.DeliveryAddressRemoteEntity
import unnamed.UpdateDeliveryAddressRemoteRequest

/**
 *@desc This file contains the extension function of CartRepository relating to calling the update
 * delivery address endpoint
 */

suspend fun CartRepository.updateDeliveryAddress(
    cartId: Int,
    request: UpdateCartDeliveryAddressRequest
) {

    // contactInfo and deliveryAddress are read with no null checks. Every field, latitude and
    // longitude included, is copied as is with no conversion or validation, so a new address field
    // must be added here by hand or it will never reach the server.
    val updateRemoteRequest = UpdateDeliveryAddressRemoteRequest(
        orderMode = request.orderMode,
        contactInfo = ContactInfoRemoteEntity(
            lastName = request.contactInfo.lastName,
            firstName = request.contactInfo.firstName,
            contactNumber = request.contactInfo.contactNumber,
            email = request.contactInfo.email
        ),
        deliveryAddress = DeliveryAddressRemoteEntity(
            subdivision = request.deliveryAddress.subdivision,
            street = request.deliveryAddress.street,
            province = request.deliveryAddress.province,
            city = request.deliveryAddress.city,
            name = request.deliveryAddress.name,
            brgyVillageSubd = request.deliveryAddress.brgyVillageSubd,
            building = request.deliveryAddress.building,
            latitude = request.deliveryAddress.latitude,
            longitude = request.deliveryAddress.longitude,
            landMark = request.deliveryAddress.landMark,
            houseNumber = request.deliveryAddress.houseNumber
        ),
        storeCode = request.storeCode,
        processingTime = request.processingTime
    )
    // The API result is discarded, and any exception from the call reaches the caller.
    remoteSource.api.updateDeliveryAddress(cartId, updateRemoteRequest)
}
