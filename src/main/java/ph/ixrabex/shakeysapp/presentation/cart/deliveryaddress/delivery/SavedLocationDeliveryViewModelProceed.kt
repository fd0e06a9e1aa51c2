/*
 * Emits Loading, then gets store and processing time for the guest cart request and posts that
 * result as an event.
 */
package ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.delivery

import ph.ixrabex.shakeysapp.domain.model.cart.request.CartGuestRequest
import unnamed.Event
import unnamed.Loading
import unnamed.emitUx as emitTx
import unnamed.PaymentStateUserUnlinked as GuestSuccess

suspend fun SavedLocationDeliveryViewModel.proceed(request: CartGuestRequest) {
    emitTx(Loading, mutableError)
    with(getStoreAndProcessingTime(request)) {
        // Suspended results go to mutableLoading as they are; all others go to mutableError
        // wrapped in GuestSuccess.
        if (isOnUsSuspended) {
            mutableLoading.value = Event(this)
        } else {
            mutableError.value = Event(GuestSuccess(this))
        }
    }
}
