/*
 * Hands off to the Facebook use case, which logs any purchases still pending.
 */
package ph.ixrabex.shakeysapp.presentation

suspend fun MainViewModel.logFacebookPurchaseIfPending() {
    facebookUseCase.logPendingPurchasesIfAny()
}
