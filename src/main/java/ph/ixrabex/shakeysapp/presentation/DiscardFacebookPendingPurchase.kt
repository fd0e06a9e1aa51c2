/*
 * Delegates entirely to firebaseEventLogger.clearPendingPurchases and touches nothing else.
 */
package ph.ixrabex.shakeysapp.presentation

internal suspend fun MainViewModel.discardFacebookPendingPurchase() {
    firebaseEventLogger.clearPendingPurchases()
}
