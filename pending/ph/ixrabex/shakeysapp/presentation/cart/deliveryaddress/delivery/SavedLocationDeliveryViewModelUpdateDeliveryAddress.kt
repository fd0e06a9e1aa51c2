package ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.delivery

import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import unnamed.Event
import ph.ixrabex.shakeysapp.domain.model.cart.ContactInfo
import ph.ixrabex.shakeysapp.domain.model.cart.DeliveryAddress
import ph.ixrabex.shakeysapp.domain.model.cart.request.UpdateCartDeliveryAddressRequest

suspend fun SavedLocationDeliveryViewModel.updateDeliveryAddress(
    cart: Cart,
    deliveryAddress: DeliveryAddress,
    overrideSuspension: Boolean
) {
    // A null check result ends the call with no update and no event.
    checkDeliveryAddress(cart, deliveryAddress, true)?.also { checkAddress ->
        val item = checkAddress.getStores()?.firstOrNull()
        // Only the first returned store is checked, and overrideSuspension lets the caller proceed
        // past a suspension.
        if (!overrideSuspension && item != null && item.isOnUsSuspended()) {
            mutableStoreResult.value = Event(item.onUsSuspendedReason())
        } else {
            val contactInfo = cart.getContactInfo() ?: run {
                // If the cart has no contact info, the signed-in user is required, and this throws
                // when there is none.
                user!!.run {
                    ContactInfo(
                        lastName = lastName,
                        firstName = firstName,
                        mobileNumber = mobile.orEmpty(),
                        email = email
                    )
                }
            }
            val cartId = cart.getId()
            // storeCode and processing time stay null when no store was returned.
            val storeCode = item?.getStoreCode()
            val processingTime = item?.getProcessingTime()
            val updateCartDeliveryRequest = UpdateCartDeliveryAddressRequest(
                type = "delivery",
                deliveryAddress = deliveryAddress,
                contactInfo = contactInfo,
                storeCode = storeCode,
                processingTime = processingTime
            )
            // The server is updated first, so if this call throws, the local cart keeps its old
            // values.
            sessionRepo.repository.updateCartDeliveryAddress(cartId, updateCartDeliveryRequest)
            cart.setOrderMode("delivery")
            cart.setContactInfo(contactInfo)
            cart.setDeliveryAddress(deliveryAddress)
            cart.setStoreCode(storeCode)
            cart.setStoreName(item?.getStoreName())
            cart.setProcessingTime(processingTime)

            mutableProgress.value = Event(GuestSuccess(cart))
        }
    }
}
