/*
 * Removes one transaction id from the stored order transactions by reading the raw preference,
 * parsing it, filtering it and saving it back.
 */
package ph.ixrabex.shakeysapp.data.repository

suspend fun PushNotificationRepositoryImpl.closeTransaction(transactionId: String) {
    val raw = purchaseCache.primary.encryptedPrefs.getString("push_notification_order_transactions_key", null) ?: ""
    // A missing or empty value means nothing is stored, so nothing is written.
    if (raw.isNotEmpty()) {
        try {
            val list = purchaseCache.parseOrderTransactions(raw)
            // Every entry with a matching id is dropped, and an unknown id saves the list
            // unchanged.
            val filtered = list.filter { it.transactionId != transactionId }
            purchaseCache.saveOrderTransactions(filtered)
        } catch (e: Exception) {
            // Stored transactions that cannot be read are left as they are.
        }
    }
}
