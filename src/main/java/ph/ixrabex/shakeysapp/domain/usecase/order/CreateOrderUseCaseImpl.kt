/*
 * Prepares a cart for checkout and submits it. A missing sender birth date is filled from the
 * cached or network profile, and the contact and sender names, phone and email are overwritten
 * from the cached profile. The cart is then passed to the order repository, whose result is
 * returned. After the create call returns, temporary SuperCard access may be cleared, depending on
 * the order mode and a preference flag. The cart is mutated in place before submission.
 */
package ph.ixrabex.shakeysapp.domain.usecase.order

import kotlinx.coroutines.flow.first

import ph.ixrabex.shakeysapp.data.repository.OrderRepository
import ph.ixrabex.shakeysapp.data.repository.UserRepository
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.domain.usecase.supercardv2.SetHasTempAccessToSupercardUseCaseImpl

import unnamed.AppPreferencesUseCase

class CreateOrderUseCaseImpl(
    val cartRepository: OrderRepository,
    private val userRepository: UserRepository,
    private val featureFlags: AppPreferencesUseCase,
    private val superCardUseCase: SetHasTempAccessToSupercardUseCaseImpl
) {

    suspend fun createOrder(checkOut: Cart): Cart {
        val senderDetails = checkOut.senderDetails
        val birthDate = senderDetails?.birthDate

        if (birthDate.isNullOrEmpty()) {
            // The network is used only when no profile is cached. The birth date is written only
            // when senderDetails is non-null, because the safe call skips the assignment
            // otherwise.
            val dbUser = userRepository.getCacheUserProfile().first() ?: userRepository.getUserFromNetwork()
            checkOut.senderDetails?.birthDate = dbUser.birthDate
        }

        // The cache is read again here. If it is still empty, user is null and the contact and
        // sender details keep their current values.
        val user = userRepository.getCacheUserProfile().first()
        val isLnBEnabled = featureFlags.superCardStatus().first() == true

        user?.let {
            checkOut.contactInfo?.apply {
                firstName = it.firstName
                lastName = it.lastName
                // A null mobile keeps the number already on the cart.
                contactNumber = it.mobile ?: contactNumber
                email = it.email
            }

            checkOut.senderDetails?.apply {
                firstName = it.firstName
                lastName = it.lastName
                contactNumber = it.mobile ?: contactNumber
                email = it.email
            }
        }
        
        // The also block runs only after createOrder returns, so temporary access is not cleared
        // if that call throws.
        return cartRepository.createOrder(checkOut).also {
            val leaveASipDelivery = checkOut.orderMode == "send_shakeys"

            // For example, a non-"send_shakeys" mode with the flag true clears access. The mode
            // "send_shakeys", or a flag that is false or null, leaves access as it is.
            if (!leaveASipDelivery && isLnBEnabled) {
                superCardUseCase.clearTempAccessToSupercard()
            }
        }
    }
}
