/*
 * Lists the linked PayMaya cards of the user returned by a network user lookup.
 */
package ph.ixrabex.shakeysapp.domain.usecase.paymaya

import ph.ixrabex.shakeysapp.data.repository.PayMayaRepository
import ph.ixrabex.shakeysapp.data.repository.UserRepository

class GetLinkCardsUseCaseImpl(
    private val cardRepository: PayMayaRepository,
    private val userRepository: UserRepository,
) {
    /**
     * The user is fetched from the network again on every call.
     */
    suspend fun getLinkCards() = cardRepository.getLinkCards(userRepository.getUserFromNetwork().id)
}
