/*
 * Checks a delivery address for the cart, then either reports the first returned store's on-us
 * suspension reason or sends the delivery update and copies it onto the local cart. That first
 * store supplies the store code, name and processing time, and outcomes are posted as events to
 * mutableStoreResult or mutableProgress.
 */
package ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.delivery

import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import unnamed.EventWrapper as Event
import unnamed.GuestSuccess
import ph.ixrabex.shakeysapp.domain.model.cart.ContactInfo
import ph.ixrabex.shakeysapp.domain.model.cart.DeliveryAddress
import ph.ixrabex.shakeysapp.domain.model.cart.request.UpdateCartDeliveryAddressRequest

suspend fun SavedLocationDeliveryViewModel.updateDeliveryAddress(
    cart: Cart,
    deliveryAddress: DeliveryAddress,
    overrideSuspension: Boolean
) {
    // A null check result ends the call without posting any event.
    checkDeliveryAddress(cart, deliveryAddress, true)?.also { checkAddress ->
        val item = checkAddress.stores?.firstOrNull()
        // overrideSuspension skips the suspension check; with no store returned, the update still
        // goes ahead with a null store code and processing time.
        if (!overrideSuspension && item != null && item.isOnUsSuspended()) {
            mutableStoreResult.value = Event(item.onUsSuspendedReason())
        } else {
            // Missing cart contact info is built from user, which must then be non-null; a null
            // mobile becomes an empty contact number.
            val contactInfo = cart.contactInfo ?: run {
                user!!.run {
                    ContactInfo(
                        lastName = lastName,
                        firstName = firstName,
                        contactNumber = mobile.orEmpty(),
                        email = email
                    )
                }
            }
            val cartId = cart.id
            val storeCode = item?.storeCode
            val processingTime = item?.processingTime
            val updateCartDeliveryRequest = UpdateCartDeliveryAddressRequest(
                orderMode = "delivery",
                deliveryAddress = deliveryAddress,
                contactInfo = contactInfo,
                storeCode = storeCode,
                processingTime = processingTime
            )
            sessionRepo.repository.updateDeliveryAddress(cartId, updateCartDeliveryRequest)
            cart.orderMode = "delivery"
            cart.contactInfo = contactInfo
            cart.deliveryAddress = deliveryAddress
            cart.storeCode = storeCode
            cart.storeName = item?.storeName
            cart.processingTime = processingTime

            mutableProgress.value = Event(GuestSuccess(cart))
        }
    }
}
