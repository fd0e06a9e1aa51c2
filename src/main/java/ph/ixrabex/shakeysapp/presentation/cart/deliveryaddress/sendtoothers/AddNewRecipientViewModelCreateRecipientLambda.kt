/*
 * Suspending extension that saves a new guest recipient and reports it through
 * createRecipientState.
 */
package ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.sendtoothers

import ph.ixrabex.shakeysapp.domain.model.guest.GuestRecipient
import unnamed.SendToOthersViewModel
import unnamed.SuccessState
import unnamed.emitUx as publish

/**
 * Saves the recipient, then publishes success.
 */
internal suspend fun SendToOthersViewModel.createRecipient(
    guestRecipient: GuestRecipient,
) {
    // Success is only published if this call returns without throwing.
    addressUseCase.createGuestRecipient(guestRecipient)
    // publish is emitUx imported under another name, and the success state carries the recipient
    // that was passed in.
    publish(SuccessState(guestRecipient), createRecipientState)
}
