/*
 * Saves the trimmed note for the view model's recipient under the cart of its first cart item,
 * then sets the state to SuccessState.
 */
package ph.ixrabex.shakeysapp.presentation.cart.sendanote

import unnamed.SuccessState
import unnamed.RecipientViewModel as SendANoteViewModel

internal suspend fun updateNote(viewModel: SendANoteViewModel, note: String) {
    val sendRecipient = viewModel.recipient.value
    // A missing recipient, item list or first item ends the call with no save and no state change.
    if (sendRecipient == null) {
        return
    }
    val cartItems = sendRecipient.cartItems
    if (cartItems == null) {
        return
    }
    val firstCart = cartItems.firstOrNull()
    if (firstCart == null) {
        return
    }
    viewModel.repository.updateRecipientNote(
        firstCart.cart!!,
        viewModel.recipient.value!!.recipientId, note.trim()
    )

    viewModel.mutableState.value = SuccessState(Unit)
    return
}
