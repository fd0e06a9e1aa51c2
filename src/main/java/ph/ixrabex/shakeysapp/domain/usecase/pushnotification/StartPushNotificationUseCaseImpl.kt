/*
 * Saves order transactions for the cached user, then starts push delivery and registers the user's
 * id for notifications. Delivery orders save one transaction, and send_shakeys orders save one per
 * entry in sasOrders. Other modes save nothing, but push still starts.
 */
package ph.ixrabex.shakeysapp.domain.usecase.pushnotification

import kotlinx.coroutines.flow.first
import ph.ixrabex.shakeysapp.data.repository.EventRepository
import ph.ixrabex.shakeysapp.data.repository.UserRepository
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import unnamed.formatCurrentDate

class StartPushNotificationUseCaseImpl(
    private val pushRepository: EventRepository,
    private val userRepository: UserRepository,
) {

    suspend fun startAndSavedPushNotification(cart: Cart) {
        val userProfile = userRepository.getCacheUserProfile().first()
        userProfile?.let { user ->
            if(cart.orderMode == "delivery"){
                savePushNotification(user.id, cart.transactionNumber ?: "", cart)
            } else if (cart.orderMode == "send_shakeys"){
                cart.sasOrders?.forEach { order ->
                    savePushNotification(user.id, order.transactionNumber ?: "", cart)
                }
            }
        }
        // This runs even when no user is cached; registration is then skipped inside
        // startPushNotification.
        startPushNotification()
    }

    suspend fun startPushNotification() {
        pushRepository.startPushNotification()
        userRepository.getCacheUserProfile().first()?.id?.let { pushRepository.registerNotification(it) }
    }

    /**
     * The saved time is the current timestamp for immediate delivery, otherwise the cart's
     * deliveryDate, falling back to now when that is null.
     */
    private suspend fun savePushNotification(userId: Int, transactionNumber: String, cart: Cart) {
        pushRepository.saveTransaction(
            userId.toString(),
            transactionNumber,
            if (cart.deliveryNow) formatCurrentDate("yyyy-MM-dd'T'HH:mm:ss")
            else (cart.deliveryDate ?: formatCurrentDate("yyyy-MM-dd'T'HH:mm:ss"))
        )
    }

}
