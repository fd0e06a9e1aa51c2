package ph.ixrabex.shakeysapp.data.repository

import android.os.Bundle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ph.ixrabex.shakeysapp.platform.cache.facebook.FacebookCacheDataSourceImpl
import ph.ixrabex.shakeysapp.platform.remote.pushnotification.PushNotificationRemoteDataSourceImpl
import unnamed.FacebookEventLogger
import unnamed.PushOrderStore
import java.math.BigDecimal
import java.util.Currency

/**
 * Which objects dataSource and store hold depends on the constructor used. Both are typed Any, so
 * nothing at compile time ties an instance to the helper methods called on it.
 */
class EventRepository {
    val dataSource: Any
    val store: Any

    /**
     * Push-notification variant: dataSource is the remote source and store is the order store.
     */
    constructor(pushNotifications: PushNotificationRemoteDataSourceImpl, purchaseCache: PushOrderStore) {
        dataSource = pushNotifications
        store = purchaseCache
    }

    /**
     * Facebook variant: dataSource is the event logger and store is the Facebook cache.
     */
    constructor(eventLogger: FacebookEventLogger, facebookCache: FacebookCacheDataSourceImpl, accountRepository: AccountRepository) {
        dataSource = eventLogger
        store = facebookCache
    }

    // region app notifications

    suspend fun clearOldTransactions() {
        // Every method here switches to Dispatchers.IO, so callers may invoke them from the main
        // thread.
        withContext(Dispatchers.IO) { PushNotificationRepositoryImpl.clearOldTransactions(this@EventRepository) }
    }

    suspend fun getPendingPurchases() = withContext(Dispatchers.IO) { FacebookRepositoryImpl.getPendingPurchases(this@EventRepository) }

    suspend fun saveTransaction(orderNumber: String, orderId: String, orderStatus: String) {
        // The helper takes orderId, orderStatus, then orderNumber, which is not the parameter
        // order. All three are Strings, so a swap would still compile.
        withContext(Dispatchers.IO) { PushNotificationRepositoryImpl.savedTransaction(orderId, orderStatus, orderNumber, this@EventRepository) }
    }

    suspend fun closeTransaction(strUsername: String) {
        withContext(Dispatchers.IO) { PushNotificationRepositoryImpl.closeTransaction(this@EventRepository, strUsername) }
    }

    /**
     * The helper's result is returned as is, after it resolves on IO.
     */
    suspend fun hasActiveTransactions(strUsername: String) =
        withContext(Dispatchers.IO) { PushNotificationRepositoryImpl.hasActiveTransactions(this@EventRepository, strUsername) }

    suspend fun registerNotification(orderId: Int) {
        withContext(Dispatchers.IO) { PushNotificationRepositoryImpl.registerNotification(this@EventRepository, orderId) }
    }

    suspend fun startPushNotification() {
        withContext(Dispatchers.IO) { PushNotificationRepositoryImpl.startPushNotification(this@EventRepository) }
    }

    suspend fun stopPushNotification() {
        withContext(Dispatchers.IO) { PushNotificationRepositoryImpl.stopPushNotification(this@EventRepository) }
    }

    // end region

    // region facebook events

    suspend fun clearPendingPurchases() { withContext(Dispatchers.IO) { FacebookRepositoryImpl.clearPendingPurchases(this@EventRepository) } }

    suspend fun savePendingPurchases(params: List<*>) {
        withContext(Dispatchers.IO) { FacebookRepositoryImpl.savePendingPurchases(this@EventRepository, params) }
    }

    suspend fun logPurchase(amount: BigDecimal, currency: Currency, params: Bundle) {
        withContext(Dispatchers.IO) { FacebookRepositoryImpl.logPurchase(this@EventRepository, amount, currency, params) }
    }

    suspend fun logEvent(params: Bundle) {
        withContext(Dispatchers.IO) { FacebookRepositoryImpl.logEvent(this@EventRepository, params) }
    }

    suspend fun logValueEvent(eventNameValue: Double, params: Bundle) {
        // The Double selects the logEvent overload that takes a value. logEvent above passes only
        // the Bundle.
        withContext(Dispatchers.IO) { FacebookRepositoryImpl.logEvent(this@EventRepository, eventNameValue, params) }
    }

    // end region
}
