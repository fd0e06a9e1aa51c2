/*
 * Keeps push-notification order tracking and Facebook event logging behind one repository object
 * whose two untyped fields are filled by one of two constructors. The typed getters cast those
 * fields back, so a caller may use only the methods that match the constructor it used; any other
 * getter throws ClassCastException. Every public suspend method switches to Dispatchers.IO and
 * hands the repository itself to a top-level piece or to FacebookRepositoryImpl. Those helpers
 * then reach the remote source, the transaction store or the Facebook cache through the getters or
 * through direct casts of store.
 */
package ph.ixrabex.shakeysapp.data.repository

import android.os.Bundle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ph.ixrabex.shakeysapp.platform.cache.facebook.FacebookCacheDataSourceImpl
import ph.ixrabex.shakeysapp.platform.remote.pushnotification.PushNotificationRemoteDataSourceImpl
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import ph.ixrabex.shakeysapp.platform.cache.AppCacheDataStore
import ph.ixrabex.shakeysapp.domain.model.facebook.PendingPurchase
import unnamed.appCacheDataStore
import androidx.datastore.preferences.core.edit
import com.google.gson.Gson
import java.math.BigDecimal
import java.util.Currency
import ph.ixrabex.shakeysapp.data.repository.clearOldTransactions as clearOldTransactionsPiece
import ph.ixrabex.shakeysapp.data.repository.closeTransaction as closeTransactionPiece
import ph.ixrabex.shakeysapp.data.repository.hasActiveTransactions as hasActiveTransactionsPiece
import ph.ixrabex.shakeysapp.data.repository.registerNotification as registerNotificationPiece
import ph.ixrabex.shakeysapp.data.repository.startPushNotification as startPushNotificationPiece
import ph.ixrabex.shakeysapp.data.repository.stopPushNotification as stopPushNotificationPiece

/** The push-notification pieces take the repository under this name. */
typealias PushNotificationRepositoryImpl = EventRepository

class EventRepository {
    /**
     * Holds the PushNotificationRemoteDataSourceImpl in the push variant; in the Facebook variant
     * it holds the eventLogger argument, or Unit when that argument is null.
     */
    val dataSource: Any
    /**
     * Holds the OrderTransactionStore in the push variant or the FacebookCacheDataSourceImpl in
     * the Facebook variant; FacebookRepositoryImpl casts it directly.
     */
    val store: Any
    /**
     * Cast on every read; it works only on an instance built with the first constructor.
     */
    val pushNotifications get() = dataSource as PushNotificationRemoteDataSourceImpl
    val purchaseCache get() = store as OrderTransactionStore

    /**
     * Push variant: only the notification and transaction methods in the first region can use this
     * instance.
     */
    constructor(pushNotifications: PushNotificationRemoteDataSourceImpl, purchaseCache: OrderTransactionStore) {
        dataSource = pushNotifications
        store = purchaseCache
    }

    /**
     * Facebook variant: the Unit fallback keeps dataSource non-null, but pushNotifications then
     * fails its cast, so only the Facebook region can be used.
     */
    constructor(eventLogger: Any?, facebookCache: FacebookCacheDataSourceImpl, accountRepository: Any?) {
        dataSource = eventLogger ?: Unit
        store = facebookCache
    }

    // region app notifications

    suspend fun clearOldTransactions() {
        // The imported pieces are extensions on PushNotificationRepositoryImpl, which is this
        // class, so the enclosing instance is their implicit receiver.
        withContext(Dispatchers.IO) { clearOldTransactionsPiece() }
    }

    /**
     * Reads from the Facebook cache, so it needs the Facebook variant even though it sits in this
     * region.
     */
    suspend fun getPendingPurchases() = withContext(Dispatchers.IO) { FacebookRepositoryImpl.getPendingPurchases(this@EventRepository) }

    suspend fun saveTransaction(orderNumber: String, orderId: String, orderStatus: String) {
        // savedTransaction takes its arguments in the order orderId, orderStatus, orderNumber,
        // which is not the order of this method's parameters.
        withContext(Dispatchers.IO) { savedTransaction(orderId, orderStatus, orderNumber) }
    }

    suspend fun closeTransaction(strUsername: String) {
        withContext(Dispatchers.IO) { closeTransactionPiece(strUsername) }
    }

    /**
     * Returns the piece's result as computed on the IO dispatcher.
     */
    suspend fun hasActiveTransactions(strUsername: String) =
        withContext(Dispatchers.IO) { hasActiveTransactionsPiece(strUsername) }

    suspend fun registerNotification(orderId: Int) {
        withContext(Dispatchers.IO) { registerNotificationPiece(orderId) }
    }

    suspend fun startPushNotification() {
        withContext(Dispatchers.IO) { startPushNotificationPiece() }
    }

    suspend fun stopPushNotification() {
        withContext(Dispatchers.IO) { stopPushNotificationPiece() }
    }

    // end region

    // region facebook events

    suspend fun clearPendingPurchases() { withContext(Dispatchers.IO) { FacebookRepositoryImpl.clearPendingPurchases(this@EventRepository) } }

    suspend fun savePendingPurchases(params: List<*>) {
        // The list is turned into JSON by Gson and stored as one string under the pending-purchase
        // key.
        withContext(Dispatchers.IO) { FacebookRepositoryImpl.savePendingPurchases(this@EventRepository, params) }
    }

    suspend fun logPurchase(amount: BigDecimal, currency: Currency, params: Bundle) {
        withContext(Dispatchers.IO) { FacebookRepositoryImpl.logPurchase(this@EventRepository, amount, currency, params) }
    }

    suspend fun logEvent(params: Bundle) {
        withContext(Dispatchers.IO) { FacebookRepositoryImpl.logEvent(this@EventRepository, params) }
    }

    suspend fun logValueEvent(eventNameValue: Double, params: Bundle) {
        // Goes to the three-argument logEvent overload, which logs add-to-cart with eventNameValue
        // as the value to sum.
        withContext(Dispatchers.IO) { FacebookRepositoryImpl.logEvent(this@EventRepository, eventNameValue, params) }
    }

    // end region
}

/**
 * The order-transaction role of unnamed.PushOrderStore (its SecurePreferencesManager + Gson kind).
 * That holder mixes many classes and stays pending; the push pieces use it through this.
 */
interface OrderTransactionStore {
    val primary: unnamed.SecurePreferencesManager
    /**
     * Turns a stored string back into the transaction list that the other members take and save.
     */
    fun parseOrderTransactions(str: String): List<OrderTransaction>
    fun addOrderTransaction(orderTransaction: OrderTransaction, list: List<OrderTransaction>)
    fun saveOrderTransactions(list: List<OrderTransaction>)
    /**
     * Called through clearOldTransactions to drop old entries, which are judged by createdAt.
     */
    fun pruneOldOrderTransactions()
    fun getOrderTransactionsFor(orderId: String): List<OrderTransaction>
}

/** One order whose push updates are followed; createdAt in the backend's date pattern. */
data class OrderTransaction(
    val transactionId: String,
    val orderId: String,
    val type: String,
    val createdAt: String = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", java.util.Locale.US).format(java.util.Date()),
)

/**
 * The Facebook variant's work: the SDK's AppEventsLogger logs (the store's context makes it), and
 * the pending purchase lives in the app's DataStore through FacebookCacheDataSourceImpl.
 */
object FacebookRepositoryImpl {
    /**
     * Builds a new AppEventsLogger from the cache's context on each call, so store must hold a
     * FacebookCacheDataSourceImpl.
     */
    private fun logger(repository: EventRepository): AppEventsLogger =
        AppEventsLogger.newLogger((repository.store as FacebookCacheDataSourceImpl).cache.context)

    suspend fun getPendingPurchases(repository: EventRepository): List<PendingPurchase> =
        (repository.store as FacebookCacheDataSourceImpl).getPendingPurchases()

    suspend fun clearPendingPurchases(repository: EventRepository) {
        (repository.store as FacebookCacheDataSourceImpl).cache.context.appCacheDataStore.edit {
            it.remove(AppCacheDataStore.pendingFacebookPurchaseKey)
        }
    }

    suspend fun savePendingPurchases(repository: EventRepository, params: List<*>) {
        (repository.store as FacebookCacheDataSourceImpl).cache.setPendingFacebookPurchase(Gson().toJson(params))
    }

    fun logPurchase(repository: EventRepository, amount: BigDecimal, currency: Currency, params: Bundle) {
        logger(repository).logPurchase(amount, currency, params)
    }

    /** The Bundle-only event is the completed registration (its fb_registration_method key). */
    fun logEvent(repository: EventRepository, params: Bundle) {
        // The event name is fixed, so this overload can log nothing except a completed
        // registration.
        logger(repository).logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION, params)
    }

    /** The valued event is add-to-cart (its fb_content_id, fb_num_items and fb_currency keys). */
    fun logEvent(repository: EventRepository, valueToSum: Double, params: Bundle) {
        logger(repository).logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART, valueToSum, params)
    }
}
