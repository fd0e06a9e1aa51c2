/*
 * Ends a user session by stopping push notifications, deleting the cached user, order-mode, guest
 * address, guest recipient, guest favorites and voucher data, and finally running the account
 * repository's logout flow to completion. The steps run one after another inside the suspending
 * function, so an exception from any step stops all the steps after it.
 */
package ph.ixrabex.shakeysapp.domain.usecase.account

import ph.ixrabex.shakeysapp.data.repository.AccountRepositoryImpl
import ph.ixrabex.shakeysapp.data.repository.EventRepository
import ph.ixrabex.shakeysapp.data.repository.GuestFavoritesRepository
import ph.ixrabex.shakeysapp.data.repository.GuestRecipientRepository
import ph.ixrabex.shakeysapp.data.repository.OrderModeRepositoryImpl
import ph.ixrabex.shakeysapp.data.repository.OrderRepository
import ph.ixrabex.shakeysapp.data.repository.UserRepository
import ph.ixrabex.shakeysapp.data.repository.VoucherRepository
import kotlinx.coroutines.flow.collect

class LogoutUseCaseImpl(
    private val authRepository: AccountRepositoryImpl,
    private val cartRepository: UserRepository,
    private val orderRepository: OrderModeRepositoryImpl,
    private val preferenceRepository: OrderRepository,
    private val notificationRepository: GuestRecipientRepository,
    private val tokenRepository: EventRepository,
    private val settingsRepository: GuestFavoritesRepository,
    private val userRepository: VoucherRepository
) : LogoutUseCase {

    /**
     * Clears the locally cached data, then logs out and returns the value of the logout flow.
     */
    override suspend fun logout(): Any? {
        tokenRepository.stopPushNotification()
        cartRepository.deleteCacheUser()
        orderRepository.deleteCacheOrderMode()
        preferenceRepository.deleteCacheGuestAddress()
        notificationRepository.deleteCacheGuestRecipient()
        settingsRepository.deleteCacheGuestFavorites()
        userRepository.deleteAllVouchers()
        // collect() with no action runs the flow until it completes and returns Unit, so callers
        // get Unit rather than any value the flow emitted.
        return authRepository.logout().collect()
    }
}
