/*
 * Adds an order transaction to the stored list unless its id is already there, and writes a list
 * holding only the new entry when the stored data is missing, empty or unreadable.
 */
package ph.ixrabex.shakeysapp.data.repository

import com.google.gson.JsonSyntaxException

suspend fun PushNotificationRepositoryImpl.savedTransaction(transactionId: String, orderId: String, type: String) {
    val transaction = OrderTransaction(transactionId, orderId, type)
    val raw = purchaseCache.primary.encryptedPrefs.getString("push_notification_order_transactions_key", null) ?: ""
    if (raw.isNotEmpty()) {
        try {
            val list = purchaseCache.parseOrderTransactions(raw)
            // A duplicate id is ignored, so saving the same transaction twice keeps one entry.
            if (list.none { it.transactionId == transaction.transactionId }) {
                purchaseCache.addOrderTransaction(transaction, list)
            }
        } catch (e: JsonSyntaxException) {
            // A parse failure drops the old contents instead of keeping them.
            purchaseCache.addOrderTransaction(transaction, emptyList())
        } catch (e: Exception) {
            purchaseCache.addOrderTransaction(transaction, emptyList())
        }
    } else {
        purchaseCache.addOrderTransaction(transaction, emptyList())
    }
}
