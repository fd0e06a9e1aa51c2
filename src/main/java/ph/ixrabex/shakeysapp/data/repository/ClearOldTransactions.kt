/*
 * Prunes old order transactions from the purchase cache and discards any failure that is thrown.
 */
package ph.ixrabex.shakeysapp.data.repository

suspend fun PushNotificationRepositoryImpl.clearOldTransactions() {
    runCatching { purchaseCache.pruneOldOrderTransactions() }
}
