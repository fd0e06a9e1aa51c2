/*
 * Wraps a single instructions string as productInstructions in the remote request and sends it for
 * one item of one cart.
 */
package ph.ixrabex.shakeysapp.data.repository

import unnamed.UpdateCartItemInstructionsRemoteRequest

internal suspend fun CartRepositoryImpl.updateCartItemInstructions(
    cartId: Int,
    itemId: Int,
    instructions: String
) {
    val request = UpdateCartItemInstructionsRemoteRequest(
        productInstructions = instructions
    )
    remoteSource.api.updateCartItemInstructions(cartId, itemId, request)
}
