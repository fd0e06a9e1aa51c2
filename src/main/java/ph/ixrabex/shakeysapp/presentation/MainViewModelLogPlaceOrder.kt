/*
 * Logs the placed order to CleverTap, then starts and saves its push notification, and does
 * neither for a null cart.
 */
package ph.ixrabex.shakeysapp.presentation

import ph.ixrabex.shakeysapp.domain.model.cart.Cart

suspend fun MainViewModel.logPlaceOrder(cart: Cart?) {
    if (cart == null) return
    cleverTapEventLogger.logPlaceOrder(cart)
    pushNotificationSaveUseCase.startAndSavedPushNotification(cart)
}
