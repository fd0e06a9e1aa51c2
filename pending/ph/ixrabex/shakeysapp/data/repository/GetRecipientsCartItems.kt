package ph.ixrabex.shakeysapp.data.repository

import kotlinx.coroutines.flow.FlowCollector

private suspend fun CartRepositoryImpl.getRecipientsCartItems(
    cartId: Int,
    collector: FlowCollector<Resource<List<SendRecipient>>>
) {
    // EmptyState goes out before the request, so collectors get a state before the network call
    // finishes.
    collector.emit(State.EmptyState)
    try {
        // After filtering, recipients are sorted by key so the list order does not depend on the
        // server.
        val response = remoteSource.service.getRecipientCartItems(cartId)
        // skip recipients without any cart items
        val data = response.filterNot {
            it.cartItems.isNullOrEmpty()
        }.sortedBy { it.key }.toSendRecipients()

        if (data.isNotEmpty()) {
            collector.emit(State.SuccessState(data))
        } else {
            collector.emit(State.LoadingState)
        }

    } catch (throwable: Throwable) {
        // Every failure becomes an EmptyError emission instead of being thrown.
        collector.emit(State.EmptyError(toThrowableWithKey(6, "details", throwable)))
    }
}
