/*
 * Every call goes through repository.remoteSource, and CartRemoteEntity responses are mapped with
 * toCart. The list and detail views (SasOrder, PastOrder, PastOrderDetail) are then built from the
 * domain Cart. Most calls let exceptions propagate; only getOngoingOrders and
 * getCompletedOrderItems wrap them in ErrorState with the "details" key. Past orders are paged on
 * the client: pastOrders asks for enough results to cover the requested page, then drops the
 * earlier ones.
 */
package ph.ixrabex.shakeysapp.data.repository

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.domain.model.cart.SasOrder
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem
import ph.ixrabex.shakeysapp.domain.model.pastorder.PastOrder
import ph.ixrabex.shakeysapp.domain.model.pastorder.PastOrderDetail
import ph.ixrabex.shakeysapp.domain.model.pastorder.PastOrderListDetail
import unnamed.CartMappers
import unnamed.ErrorState
import unnamed.FeedBackRemoteRequest
import unnamed.ResultState
import unnamed.SuccessState
import unnamed.TrackingStatusBody
import unnamed.toThrowableWithKey

/**
 * The order calls behind OrderRepository, over the app's OrderApi (written from the callers; the
 * decompiled tree named this helper but held none). Past orders are the account's completed or
 * cancelled orders, newest first, 20 a page.
 */
object OrderRepositoryImpl {
    /**
     * Two statuses joined by a comma and sent as a single query value.
     */
    private val pastStatuses = "completed,cancelled"

    /**
     * Serialises the Cart with a fresh Gson instance and posts it as application/json. The mapped
     * response is returned, not the payload.
     */
    suspend fun createOrder(repository: OrderRepository, payload: Cart): Cart =
        repository.remoteSource.api.createOrder(Gson().toJson(payload).toRequestBody("application/json".toMediaType())).toCart()

    /** SuccessState(ongoing orders) or ErrorState with the "details" message. */
    suspend fun getOngoingOrders(repository: OrderRepository): ResultState<List<Cart>> = try {
        SuccessState(repository.remoteSource.getOngoingOrders().map { it.toCart() })
    } catch (throwable: Throwable) {
        // Any failure, network or mapping, becomes an ErrorState instead of being thrown.
        ErrorState(throwable.toThrowableWithKey(key = "details"))
    }

    suspend fun getSasOrder(repository: OrderRepository, orderId: Int): List<SasOrder> =
        repository.remoteSource.getSasOrder(orderId).map { it.toCart() }.map {
            // Flattens each sub-order. Only the first voucher's code is kept, and it is null when
            // the order has no vouchers.
            SasOrder(it.id, it.transactionNumber, it.status, it.recipientId, it.deliveryNow, it.storeCode, it.storeName,
                it.subtotalPrice, it.cartVouchers?.firstOrNull()?.voucherCode, it.seniorCardName, it.seniorCardNumber,
                it.seniorDiscountAmount, it.pwdCardName, it.pwdCardNumber, it.pwdDiscountAmount, it.orderItem)
        }

    suspend fun getOrderDetail(repository: OrderRepository, orderId: Int): Cart =
        repository.remoteSource.api.getOrderById(orderId).toCart()

    /**
     * Each PastOrder holds exactly one list detail. Its address is the delivery address, or the
     * store name for orders without one.
     */
    suspend fun getPastOrdersPagedV2(repository: OrderRepository, page: Int): List<PastOrder> =
        pastOrders(repository, page).map { cart ->
            val detail = PastOrderListDetail(addressOf(cart), cart.contactInfo?.contactNumber.orEmpty(), nameOf(cart),
                cart.transactionNumber.orEmpty(), cart.status.orEmpty())
            // guestId is turned into text, so an order without a guest reads "-1", the default
            // that toCart gives.
            PastOrder(cart.guestId.toString(), cart.getTotalPrice(), listOf(detail),
                cart.transactionNumber.orEmpty(), cart.orderMode, cart.createdAt.orEmpty())
        }

    suspend fun getPastOrderDetail(repository: OrderRepository, orderNumber: String): List<PastOrderDetail> {
        val cart = repository.remoteSource.api.getOrder(orderNumber).toCart()
        // Wrapped in a one-element list. Missing items become an empty list and missing text
        // fields become "", while the money and voucher fields stay nullable.
        return listOf(PastOrderDetail(cart.guestId, nameOf(cart), cart.contactInfo?.contactNumber.orEmpty(), addressOf(cart),
            cart.transactionNumber.orEmpty(), cart.orderItem.orEmpty(), cart.contactInfo?.email, cart.orderMode,
            cart.specialInstruction, cart.seniorDiscountAmount, cart.seniorCardName, cart.seniorCardNumber,
            cart.pwdDiscountAmount, cart.pwdCardName, cart.pwdCardNumber, cart.supercardAmount, cart.supercardNumber,
            cart.subtotalPrice, cart.deliveryFee, cart.donateAmount, cart.totalPrice, cart.totalPrice,
            cart.paymentMethod, deliveryDate = cart.deliveryDate, deliveryNow = cart.deliveryNow,
            paymentInfo = cart.paymentInfo, cartVouchers = cart.cartVouchers, onlineOrderSourceCode = cart.onlineOrderSourceCode,
            onlineOrderSourceCodeName = cart.onlineOrderSourceCodeName, processingTime = cart.processingTime,
            version = cart.version, status = cart.status, statusName = cart.statusName,
            paymentMethodName = cart.paymentMethodName, deliveryConfigPaymentValue = cart.deliveryConfigPaymentValue))
    }

    /** The items of the latest completed order, for the reorder prompt. */
    suspend fun getCompletedOrderItems(repository: OrderRepository): ResultState<List<CartItem>> = try {
        // Failures here become ErrorState, while calling getReOrderItems directly throws them.
        SuccessState(getReOrderItems(repository))
    } catch (throwable: Throwable) {
        ErrorState(throwable.toThrowableWithKey(key = "details"))
    }

    /**
     * Asks the server for one completed "shakeys" order. No result, or an order without items,
     * yields an empty list.
     */
    suspend fun getReOrderItems(repository: OrderRepository): List<CartItem> =
        repository.remoteSource.api.getOrdersByBrandStatus("shakeys", 1, "completed").results.orEmpty()
            .firstOrNull()?.toCart()?.orderItem.orEmpty()

    suspend fun cancelOrder(repository: OrderRepository, id: String) = repository.remoteSource.api.cancelOrder(id)

    suspend fun getOrderDetailByTxNumber(repository: OrderRepository, orderNumber: String): Cart =
        repository.remoteSource.api.getOrder(orderNumber).toCart()

    /**
     * May return null when the response has no payment status.
     */
    suspend fun checkPaymentStatus(repository: OrderRepository, orderId: String): String? =
        repository.remoteSource.api.getPaymentStatus(orderId).paymentStatus

    /**
     * Sends the new status wrapped in TrackingStatusBody.
     */
    suspend fun updateOrderTrackingStatus(repository: OrderRepository, orderId: String, orderStatus: String) =
        repository.remoteSource.api.updateTrackingStatus(orderId, TrackingStatusBody(orderStatus))

    suspend fun completeOrder(repository: OrderRepository, orderType: String) = repository.remoteSource.api.completeOrder(orderType)

    /**
     * Rating and free-text feedback go together in one request body.
     */
    suspend fun orderFeedBack(repository: OrderRepository, orderId: String, rating: Float, feedback: String) =
        repository.remoteSource.api.submitFeedback(orderId, FeedBackRemoteRequest(feedback = feedback, rating = rating))

    /**
     * Example: page 3 requests 60 orders, drops the first 40 and keeps 20, which gives orders
     * 41–60. Page 0 or a negative page is treated as page 1. Every call refetches all earlier
     * pages.
     */
    private suspend fun pastOrders(repository: OrderRepository, page: Int) =
        repository.remoteSource.api.getOrdersByBrandStatus("shakeys", page.coerceAtLeast(1) * 20, pastStatuses).results.orEmpty()
            .drop((page - 1).coerceAtLeast(0) * 20).take(20).map { it.toCart() }

    /**
     * Joins only the names that are present: "Ana" with a null last name gives "Ana", and two
     * nulls give "".
     */
    private fun nameOf(cart: Cart) = listOfNotNull(cart.contactInfo?.firstName, cart.contactInfo?.lastName).joinToString(" ")

    /**
     * Delivery orders show the full address; other orders show the store name, or "" when it is
     * missing.
     */
    private fun addressOf(cart: Cart) = cart.deliveryAddress?.completeAddress() ?: cart.storeName.orEmpty()
}
