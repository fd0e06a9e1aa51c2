/*
 * Suspending extension that removes one recipient's cart items from an order and signals
 * completion through deleteRecipientState.
 */
package ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.sendtoothers

import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient
import unnamed.EventWrapper
import unnamed.GuestSuccess
import unnamed.SendToOthersViewModel

/**
 * Deletes a recipient's cart items, then emits success with [recipient].
 */
internal suspend fun SendToOthersViewModel.deleteRecipientCartItems(
    orderId: Int,
    recipient: SendRecipient,
) {
    // Only the recipient's id is sent with the order id, and if this throws, no event is set.
    cartUseCase.deleteRecipientCartItems(orderId, recipient.recipientId)
    // The event carries the whole recipient that was removed.
    deleteRecipientState.value = EventWrapper(GuestSuccess(recipient))
}
