/*
 * Renames a linked PayMaya card for the user fetched from the network.
 */
package ph.ixrabex.shakeysapp.domain.usecase.paymaya

import ph.ixrabex.shakeysapp.data.repository.PayMayaRepository
import ph.ixrabex.shakeysapp.data.repository.UserRepository

class UpdateCardAliasUseCaseImpl(
    private val cardRepository: PayMayaRepository,
    private val userRepository: UserRepository,
) {
    /**
     * The argument order is card id, then user id, then the new alias.
     */
    suspend fun updateCardAlias(cardId: String, alias: String) = cardRepository.updateCardAlias(
        cardId,
        userRepository.getUserFromNetwork().id,
        alias
    )
}
