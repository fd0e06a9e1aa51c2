/*
 * Unlinks one PayMaya card for the user fetched from the network.
 */
package ph.ixrabex.shakeysapp.domain.usecase.paymaya

import ph.ixrabex.shakeysapp.data.repository.PayMayaRepository
import ph.ixrabex.shakeysapp.data.repository.UserRepository

class UnLinkCardUseCaseImpl(
    private val cardRepository: PayMayaRepository,
    private val userRepository: UserRepository,
) {
    /**
     * Here the user id comes first, before the card id.
     */
    suspend fun unLinkCard(cardId: String) = cardRepository.unLinkCard(
        userRepository.getUserFromNetwork().id, cardId,
    )
}
