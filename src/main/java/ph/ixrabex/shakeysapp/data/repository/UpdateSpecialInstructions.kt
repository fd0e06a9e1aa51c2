/*
 * Sends free-text special instructions for a cart to the remote API; the note parameter becomes
 * the request's specialInstructions field.
 */
package ph.ixrabex.shakeysapp.data.repository

import unnamed.UpdateSpecialInstructionsRemoteRequest

suspend fun CartRepositoryImpl.updateSpecialInstructions(cartId: Int, note: String) {
    remoteSource.api.updateSpecialInstructions(
        cartId = cartId,
        specialInstructionsRemote = UpdateSpecialInstructionsRemoteRequest(
            specialInstructions = note
        )
    )
}
