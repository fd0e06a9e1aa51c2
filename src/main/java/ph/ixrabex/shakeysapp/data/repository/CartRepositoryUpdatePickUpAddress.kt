/*
 * Maps a domain pickup-address request into its remote request and sends it for the given cart.
 * The pickup delivery address is copied field by field, and order mode, pickup type, store and
 * delivery timing pass through.
 */
package ph.ixrabex.shakeysapp.data.repository

import ph.ixrabex.shakeysapp.domain.model.cart.request.UpdateCartPickUpAddress
import unnamed.PickupDeliveryAddressRemoteEntity
import unnamed.PickupInfoRemoteEntity
import unnamed.UpdatePickUpAddressRemoteRequest

/**
 *@desc This file contains the extension function of CartRepository relating to calling the update
 * pick up address endpoint
 */

suspend fun CartRepository.updatePickUpAddress(
    cartId: Int,
    address: UpdateCartPickUpAddress,
) {

    // pickUpInfo is read with safe calls, so when it is null the request still contains a
    // PickupInfoRemoteEntity, but with all four fields null instead of no object at all.
    val updateRemoteRequest = UpdatePickUpAddressRemoteRequest(
        orderMode = address.orderMode,
        pickUpType = address.pickUpType,
        pickUpStore = address.pickUpStore,
        pickupDeliveryAddress = PickupDeliveryAddressRemoteEntity(
            address = address.pickupDeliveryAddress.address,
            province = address.pickupDeliveryAddress.province,
            city = address.pickupDeliveryAddress.city,
            name = address.pickupDeliveryAddress.name,
            latitude = address.pickupDeliveryAddress.latitude,
            longitude = address.pickupDeliveryAddress.longitude
        ),
        pickUpInfo = PickupInfoRemoteEntity(
            lastName = address.pickUpInfo?.lastName,
            firstName = address.pickUpInfo?.firstName,
            contactNumber = address.pickUpInfo?.contactNumber,
            email = address.pickUpInfo?.email
        ),
        deliveryNow = address.deliveryNow,
        deliveryDate = address.deliveryDate
    )
    // The API result is not returned, and any exception from the call reaches the caller.
    remoteSource.api.updatePickUpAddress(cartId, updateRemoteRequest)
}
