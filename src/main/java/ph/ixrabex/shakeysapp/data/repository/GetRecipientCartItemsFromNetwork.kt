/*
 * Reads a cart's item entities straight from the remote API and maps every entry to SendRecipient,
 * without the filtering or sorting used by getRecipientsCartItemsBody.
 */
package ph.ixrabex.shakeysapp.data.repository

import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient
import unnamed.CartMappers

internal suspend fun CartRepositoryImpl.getRecipientCartItemsFromNetworkBody(
    cartId: Int
): List<SendRecipient> {
    return CartMappers.toSendRecipients(remoteSource.api.getCartItemEntities(cartId)) as List<SendRecipient>
}
