/*
 * Reports whether the cache holds any transactions for the order, and treats a failed lookup as
 * false.
 */
package ph.ixrabex.shakeysapp.data.repository

suspend fun PushNotificationRepositoryImpl.hasActiveTransactions(orderId: String): Boolean = runCatching {
    purchaseCache.getOrderTransactionsFor(orderId).isNotEmpty()
}.getOrDefault(false)
