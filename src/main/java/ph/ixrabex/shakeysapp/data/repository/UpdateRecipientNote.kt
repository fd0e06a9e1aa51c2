/*
 * Sends a recipient note for a cart to the remote API, with the recipient ID carried inside the
 * request body.
 */
package ph.ixrabex.shakeysapp.data.repository

import unnamed.UpdateRecipientNoteRequest

suspend fun CartRepositoryImpl.updateRecipientNote(
    recipientId: Int,
    note: String,
    cartId: Int
) {
    remoteSource.api.updateRecipientNote(
        cartId = cartId,
        recipientNote = UpdateRecipientNoteRequest(
            note = note,
            recipientId = recipientId
        )
    )
}
