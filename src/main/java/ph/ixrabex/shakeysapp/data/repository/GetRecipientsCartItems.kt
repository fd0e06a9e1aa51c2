/*
 * Emits a cart's recipient groups into a flow collector: EmptyState3 first, then exactly one
 * result state built from the remote response.
 */
package ph.ixrabex.shakeysapp.data.repository

import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient
import unnamed.EmptyError
import unnamed.EmptyState3
import unnamed.LoadingState
import unnamed.CartMappers
import unnamed.Resource
import unnamed.SuccessState
import unnamed.toThrowableWithKey

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun CartRepositoryImpl.getRecipientsCartItemsBody(
    cartId: Int,
    collector: FlowCollector<Resource<List<SendRecipient>>>
) {
    collector.emit(EmptyState3)
    val state: Resource<List<SendRecipient>> = try {
        val response = remoteSource.api.getCartItemEntities(cartId)
        // skip recipients without any cart items
        val data = response.filterNot {
            // Null and empty lists both count as no items; the remaining recipients are sorted by
            // recipientId ascending, so ids 3 and 1 come out as 1, 3.
            it.cartItems.isNullOrEmpty()
        }.sortedBy { it.recipientId }.let { CartMappers.toSendRecipients(it) as List<SendRecipient> }

        if (data.isNotEmpty()) {
            SuccessState(data)
        } else {
            LoadingState
        }

    } catch (throwable: Throwable) {
        // Any failure in the request or mapping becomes EmptyError, so the collector still
        // receives the second emission.
        EmptyError(toThrowableWithKey(6, "details", throwable))
    }
    collector.emit(state)
}
