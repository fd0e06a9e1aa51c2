package ph.ixrabex.shakeysapp.presentation.cart.deliverydate

import ph.ixrabex.shakeysapp.domain.model.cart.request.UpdateCartDeliveryDate
import unnamed.SuccessState as Done
import unnamed.EventWrapper

// Resolves the serving store for the cart's order mode, saves the new delivery date
// and publishes the updated cart; stops early when no store serves the cart
internal suspend fun ChangeDeliveryDateViewModel.applyDeliveryDate(
    date: UpdateCartDeliveryDate
) {
    val cart = mutableCartState.value?.content!!
    when (cart.orderMode) {
        "delivery" -> {
            // Only the first serving store is used; no address check result means no save.
            val serviceable = checkDeliveryAddress(date, cart.deliveryAddress!!) ?: return
            val stores = serviceable.stores ?: return
            val detail = stores.firstOrNull() ?: return
            date.apply {
                storeCode = detail.storeCode
                storeName = detail.storeName
                processingTime = detail.processingTime
            }
        }
        "send_shakeys" -> {
            // map is inline, so these returns exit applyDeliveryDate, leaving recipients handled
            // earlier already updated and nothing saved.
            cart.sendRecipients?.map { recipient ->
                val serviceable = checkDeliveryAddress(date, recipient) ?: return
                val stores = serviceable.stores ?: return
                val detail = stores.firstOrNull() ?: return
                recipient.apply {
                    this.storeCode = detail.storeCode
                    this.storeName = detail.storeName
                    this.processingTime = detail.processingTime
                }
            }
        }
        "pickup" -> if (!checkStoreOperation(date)) return
    }

    val id = cart.id

    // Persist the new delivery date
    resourceProvider.updateCartDeliveryDate(id, date)

    // Patch the cart with the saved values
    cart.apply {
        deliveryNow = date.deliveryNow
        deliveryDate = date.deliveryDate
        storeCode = date.storeCode
        storeName = date.storeName
        processingTime = date.processingTime
    }

    // Publish the updated cart
    mutableLoading.value = EventWrapper(Done(cart))
}
