/*
 * Copies the domain delivery-date update field by field into the remote request and sends it for
 * the given cart.
 */
package ph.ixrabex.shakeysapp.data.repository

import unnamed.UpdateDeliveryDateRemoteRequest

import ph.ixrabex.shakeysapp.domain.model.cart.request.UpdateCartDeliveryDate

internal suspend fun CartRepositoryImpl.updateCartDeliveryDate(
    cartId: Int,
    deliveryDate: UpdateCartDeliveryDate
) {
    val request = UpdateDeliveryDateRemoteRequest(
        deliveryNow = deliveryDate.deliveryNow,
        deliveryDate = deliveryDate.deliveryDate,
        storeCode = deliveryDate.storeCode,
        processingTime = deliveryDate.processingTime,
    )
    // Nothing is returned, and with no catch here any exception from the API call reaches the
    // caller.
    remoteSource.api.updateCartDeliveryDate(cartId, request)
}
