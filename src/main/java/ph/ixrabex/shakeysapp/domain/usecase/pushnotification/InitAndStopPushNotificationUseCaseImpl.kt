/*
 * Reconciles the push service with the stored transactions. Initialization clears old
 * transactions, starts the push service, and stops it again unless the cached user still has
 * active transactions. Closing a transaction stops the service once that user has none left.
 */
package ph.ixrabex.shakeysapp.domain.usecase.pushnotification

import kotlinx.coroutines.flow.first
import ph.ixrabex.shakeysapp.data.repository.EventRepository
import ph.ixrabex.shakeysapp.data.repository.UserRepository

class InitAndStopPushNotificationUseCaseImpl(
    private val pushRepository: EventRepository,
    private val userRepository: UserRepository,
) {

    suspend fun initPushNotification() {
        pushRepository.clearOldTransactions()
        pushRepository.startPushNotification()
        // Only the first emission of the cached profile is read; a null user skips the check and
        // falls through to stopping.
        val user = userRepository.getCacheUserProfile().first()
        if (user != null) {
            val hasActivePushNotification = pushRepository.hasActiveTransactions(
                user.id.toString()
            )
            if(hasActivePushNotification) return
        }
        pushRepository.stopPushNotification()
    }

    suspend fun stopAndCloseTransaction(transactionNumber: String) {
        pushRepository.closeTransaction(transactionNumber)
        // With no cached user, the transaction is still closed but the push service is left as it
        // is.
        val user = userRepository.getCacheUserProfile().first() ?: return
        val hasActivePushNotification = pushRepository.hasActiveTransactions(
            user.id.toString()
        )
        if(hasActivePushNotification) return
        pushRepository.startPushNotification()
        pushRepository.stopPushNotification()
    }

}
