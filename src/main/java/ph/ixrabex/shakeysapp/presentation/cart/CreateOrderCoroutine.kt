/*
 * Places an order from the cart after a chain of checks, any of which can end the function early:
 * the amount limit, bulk-order confirmation, store serviceability, additional time and the
 * SuperCard limit. Store, SuperCard, payment and country fields are then written onto the order
 * before orderUseCase.createOrder is called. The result goes to createdOrderLiveData and to one
 * payment-specific LiveData, with CloseState on errorLiveData.
 */
package ph.ixrabex.shakeysapp.presentation.cart

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ph.ixrabex.shakeysapp.domain.model.User
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient
import ph.ixrabex.shakeysapp.domain.model.paymaya.PayMayaLinkCard
import ph.ixrabex.shakeysapp.domain.model.polygon.PolygonStoreDetail
import unnamed.CloseState
import unnamed.CoroutineErrorHandler
import kotlinx.coroutines.CoroutineExceptionHandler
import unnamed.ErrorState
import unnamed.EventWrapper
import unnamed.LoadingState
import unnamed.SuccessState
import unnamed.emitUx

internal suspend fun CartViewModel.createOrderCoroutine(order: Cart) {
    // Orders above the amount limit are handed to the limit screen instead of being placed
    if (order.orderMode == "delivery" && order.totalPrice!! > 30000) {
        errorLiveData.value = EventWrapper(LoadingState)
        scLimitLiveData.value = EventWrapper(order)
        return
    }

    // Each recipient's items are summed as price times quantity, e.g. 15000.5 × 2 = 30001, which
    // is over 30000; all recipients are checked before returning, and the check is skipped unless
    // recipients are a SuccessState.
    if (order.orderMode == "send_shakeys") {
        if (cartSendRecipientsLiveData.value is SuccessState<*>) {
            var isHit = false
            (cartSendRecipientsLiveData.value as SuccessState<List<SendRecipient>>).data.forEach {
                var sendShakeysOrderTotalCart = 0.0
                it.cartItems!!.forEach { cartItem ->
                    sendShakeysOrderTotalCart += (cartItem.price * cartItem.quantity)
                }
                if (sendShakeysOrderTotalCart > 30000) {
                    errorLiveData.value = EventWrapper(LoadingState)
                    scLimitLiveData.value = EventWrapper(order)
                    isHit = true
                }
            }
            if (isHit) return
        }
    }

    // A bulk order proceeds only once bulkOrderState already holds content; the first attempt just
    // posts true and stops.
    if (order.isBulkOrder == true) {
        if (bulkOrderState.value?.content == null) {
            errorLiveData.value = EventWrapper(LoadingState)
            bulkOrderState.value = EventWrapper(true)
            return
        }
    }

    if (order.orderMode == "delivery") {
        // A null serviceability result or an empty store list ends the function without posting
        // any state here.
        val serviceable = checkDeliveryAddress(order, order.deliveryAddress!!, null) ?: return
        val storeModel = serviceable.stores?.firstOrNull() ?: return

        if (checkIfHasAdditionalTime(
                order.id,
                order.deliveryNow,
                storeModel,
                order.isBulkOrder == true
            )
        ) return

        // Store fields are copied onto the order only after the additional-time check lets it
        // through.
        order.storeCode = storeModel.storeCode
        order.storeName = storeModel.storeName
        order.processingTime = storeModel.processingTime

    } else if (order.orderMode == "send_shakeys") {
        // Each recipient is served by its own store; up to two additional-time reasons are collected
        val sasReasons = mutableListOf<String>()
        // Ends up as the store of the last recipient to add a reason, so with three delayed stores
        // it is the second one.
        var sasMainShake: PolygonStoreDetail? = null

        // A return inside this forEach leaves the whole function, not just the current recipient.
        order.sendRecipients?.forEach {
            val serviceable = checkDeliveryAddress(order, it, it) ?: return
            val sasAndStoreModel = serviceable.stores?.firstOrNull() ?: return
            if (sasAndStoreModel.hasAdditionalTime() && sasReasons.size < 2) {
                sasReasons.add(sasAndStoreModel.getStoreAdditionalTimeReasons())
                sasMainShake = sasAndStoreModel
            }
            it.storeCode = sasAndStoreModel.storeCode
            it.storeName = sasAndStoreModel.storeName
            it.processingTime = sasAndStoreModel.processingTime
        }

        if (sasReasons.isNotEmpty()) {
            sasMainShake?.sasMultipleAdditionalReasons = sasReasons
            sasMainShake?.isSasAndMultipleAdditionalTime = (sasReasons.size > 1)
            if (checkIfHasAdditionalTime(
                    order.id,
                    order.deliveryNow,
                    sasMainShake!!,
                    order.isBulkOrder == true
                )
            ) return
        }
    }

    // Each later step, including the order request, runs only when the SuperCard limit check
    // passes.
    if (!checkSuperCardLimit(order)) return

    order.supercardNumber = (user.value as User?)?.superCardNumber
    order.supercardFormat = (user.value as User?)?.superCardFormat
    // The number is passed to fetchSuperCardNumber only when present; an empty or null result
    // aborts with ErrorState.
    if (!order.supercardNumber.isNullOrEmpty()) {
        val encryptedSuperCardNumber =
            fetchSuperCardNumber(order.supercardNumber!!)

        if (encryptedSuperCardNumber.isNullOrEmpty()) {
            emitUx(ErrorState(Throwable("")), errorLiveData)
            return
        }
        order.supercardNumber = encryptedSuperCardNumber
    }

    // Both stay null when no card is linked.
    order.customerId = (linkedCard.value as PayMayaLinkCard?)?.customerId
    order.paymentToken = (linkedCard.value as PayMayaLinkCard?)?.cardTokenId
    order.countryCode = countryCode

    applyOrderIntegrity(order)

    val orderResult = orderUseCase.createOrder(order)

    // isAsserted and the checkout event both depend on a non-empty integrity token left on the
    // order after applyOrderIntegrity.
    orderResult.isAsserted = !order.androidVerifyIntegrityData?.integrityToken.isNullOrEmpty()

    if (orderResult.hasVouchers()) {
        // Launched separately in viewModelScope, so the events below are posted without waiting
        // for it.
        viewModelScope.launch(CoroutineErrorHandler(CoroutineExceptionHandler.Key, 8)) { RefreshVouchersIfNeededCoroutine(this@createOrderCoroutine)() }
    }

    if (!order.androidVerifyIntegrityData?.integrityToken.isNullOrEmpty()) {
        checkoutLiveData.value = EventWrapper(order)
    }

    createdOrderLiveData.value = EventWrapper(orderResult)
    errorLiveData.value = EventWrapper(CloseState)

    // Only the fallback branch also reloads the cart.
    when (order.paymentMethod) {
        "paypal" -> {
            paypalLiveData.value = EventWrapper(orderResult)
        }

        "paymaya" -> {
            paymayaLiveData.value = EventWrapper(orderResult)
        }

        "gcash" -> {
            gcashLiveData.value = EventWrapper(orderResult)
        }

        else -> {
            orderLiveData.value = EventWrapper(orderResult)
            getCart()
        }
    }
}
