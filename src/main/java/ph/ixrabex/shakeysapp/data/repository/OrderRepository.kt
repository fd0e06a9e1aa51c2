/*
 * Serves order operations and guest-address operations from one class with two constructors that
 * fill the same three untyped fields differently. The getters cast those fields, so an instance
 * built for addresses can use only the address methods and one built for orders only the order
 * methods; the wrong getter throws ClassCastException. Order calls go to OrderRepositoryImpl and
 * address calls go to top-level work functions, and both receive this instance. One-shot calls run
 * in withContext(Dispatchers.IO). List reads come back as cold flows whose work is moved to IO
 * with flowOn.
 */
package ph.ixrabex.shakeysapp.data.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.domain.model.guest.GuestAddress
import ph.ixrabex.shakeysapp.platform.cache.guest.addresses.GuestAddressCache
import ph.ixrabex.shakeysapp.platform.remote.order.OrderRemoteDataSourceImpl
import unnamed.GuestAddressApi
import unnamed.SecurePreferencesManager

/** The guest-address pieces take the same instance. */
typealias GuestAddressRepositoryImpl = OrderRepository

class OrderRepository {
    val dataSource: Any
    val store: Any
    val provider: Any

    /**
     * Address variant: dataSource, store and provider take the cache, the API and the session
     * prefs; orderCache and addressMapper are not kept.
     */
    constructor(
        guestAddressCache: GuestAddressCache,
        guestAddressApi: GuestAddressApi,
        orderCache: Any?,
        addressMapper: Any?,
        sessionPrefs: SecurePreferencesManager
    ) {
        dataSource = guestAddressCache
        store = guestAddressApi
        provider = sessionPrefs
    }

    /**
     * Order variant: only remoteSource, and orderCache when a SecurePreferencesManager is passed,
     * work on this instance.
     */
    constructor(
        orderApi: OrderRemoteDataSourceImpl,
        sessionStore: Any?,
        orderCache: Any?,
        addressStore: Any?,
        otherSessionStore: Any?
    ) {
        dataSource = orderApi
        // A null sessionStore becomes Unit so the field stays non-null; guestAddressApi would then
        // fail its cast.
        store = sessionStore ?: Unit
        // orderCache later casts this to SecurePreferencesManager, so a null argument stored as
        // Unit makes that getter throw.
        provider = orderCache ?: Unit
    }

    val remoteSource get() = dataSource as OrderRemoteDataSourceImpl
    val guestAddressCache get() = dataSource as GuestAddressCache
    val guestAddressApi get() = store as GuestAddressApi
    /**
     * In the address variant provider holds sessionPrefs, so this getter returns those session
     * prefs there.
     */
    val orderCache get() = provider as SecurePreferencesManager

    // region orders

    suspend fun createOrder(payload: Cart) =
        withContext(Dispatchers.IO) { OrderRepositoryImpl.createOrder(this@OrderRepository, payload) }

    /**
     * Cold flow: each collection calls getOngoingOrders once on IO and emits that single result;
     * errors reach the collector.
     */
    fun getOngoingOrders() = flow {
        emit(OrderRepositoryImpl.getOngoingOrders(this@OrderRepository))
    }.flowOn(Dispatchers.IO)

    suspend fun getSasOrder(orderId: Int) = withContext(Dispatchers.IO) { OrderRepositoryImpl.getSasOrder(this@OrderRepository, orderId) }

    suspend fun getOrderDetail(orderId: Int) = withContext(Dispatchers.IO) { OrderRepositoryImpl.getOrderDetail(this@OrderRepository, orderId) }

    suspend fun getPastOrdersPagedV2(page: Int) = withContext(Dispatchers.IO) { OrderRepositoryImpl.getPastOrdersPagedV2(this@OrderRepository, page) }

    suspend fun getPastOrderDetail(orderNumber: String) = withContext(Dispatchers.IO) { OrderRepositoryImpl.getPastOrderDetail(this@OrderRepository, orderNumber) }

    /**
     * Like getOngoingOrders, this emits exactly one value for each collection.
     */
    fun getCompletedOrderItems() = flow {
        emit(OrderRepositoryImpl.getCompletedOrderItems(this@OrderRepository))
    }.flowOn(Dispatchers.IO)

    suspend fun cancelOrder(id: String) {
        withContext(Dispatchers.IO) { OrderRepositoryImpl.cancelOrder(this@OrderRepository, id) }
    }

    suspend fun getOrderDetailByTxNumber(orderNumber: String) = withContext(Dispatchers.IO) { OrderRepositoryImpl.getOrderDetailByTxNumber(this@OrderRepository, orderNumber) }

    suspend fun checkPaymentStatus(orderId: String) = withContext(Dispatchers.IO) { OrderRepositoryImpl.checkPaymentStatus(this@OrderRepository, orderId) }

    suspend fun updateOrderTrackingStatus(orderId: String, orderStatus: String) {
        withContext(Dispatchers.IO) { OrderRepositoryImpl.updateOrderTrackingStatus(this@OrderRepository, orderId, orderStatus) }
    }

    suspend fun completeOrder(orderType: String) { withContext(Dispatchers.IO) { OrderRepositoryImpl.completeOrder(this@OrderRepository, orderType) } }

    suspend fun orderFeedBack(orderId: String, rating: Float, feedback: String) {
        withContext(Dispatchers.IO) { OrderRepositoryImpl.orderFeedBack(this@OrderRepository, orderId, rating, feedback) }
    }

    // end region

    // region guest address

    suspend fun createGuestAddress(payload: GuestAddress) {
        // Address writes go to the top-level work functions, which read the cache and the API
        // through the casting getters.
        withContext(Dispatchers.IO) { createGuestAddressWork(this@OrderRepository, payload) }
    }

    suspend fun updateGuestAddress(addressId: Int, payload: GuestAddress) {
        withContext(Dispatchers.IO) { updateGuestAddressWork(this@OrderRepository, addressId, payload) }
    }

    suspend fun removeGuestAddress(payload: GuestAddress) {
        withContext(Dispatchers.IO) { removeGuestAddressWork(this@OrderRepository, payload) }
    }

    suspend fun deleteCacheGuestAddress() {
        withContext(Dispatchers.IO) { deleteCacheGuestAddressWork(this@OrderRepository) }
    }

    /**
     * flowOn moves only the upstream guestAddressesFlow to IO; the collector keeps its own
     * context.
     */
    fun guestAddresses() = guestAddressesFlow(this).flowOn(Dispatchers.IO)

    /**
     * Lives in the address region but calls OrderRepositoryImpl, so which variant it needs depends
     * on that helper.
     */
    suspend fun getReOrderItems() = withContext(Dispatchers.IO) { OrderRepositoryImpl.getReOrderItems(this@OrderRepository) }

    // end region

}
