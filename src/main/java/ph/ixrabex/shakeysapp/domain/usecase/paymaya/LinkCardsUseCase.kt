/*
 * Links a PayMaya card for the user fetched from the network, passing the caller's card details
 * through unchanged.
 */
package ph.ixrabex.shakeysapp.domain.usecase.paymaya

import ph.ixrabex.shakeysapp.data.repository.PayMayaRepository
import ph.ixrabex.shakeysapp.data.repository.UserRepository

class LinkCardsUseCaseImpl(
    private val cardRepository: PayMayaRepository,
    private val userRepository: UserRepository,
) {
    /**
     * The user id goes last, after the resource token and the three card fields.
     */
    suspend fun linkCard(
        resourceToken: String,
        cardAlias: String,
        cardLevel: String,
        cardType: String,
    ) = cardRepository.linkCard(resourceToken, cardAlias, cardLevel, cardType, userRepository.getUserFromNetwork().id)
}
