package ph.ixrabex.shakeysapp.data.repository

/**
 * Unlike getRecipientsCartItems, this keeps recipients with empty carts and keeps the server's
 * order.
 */
private suspend fun CartRepositoryImpl.getRecipientCartItemsFromNetwork(
    cartId: Int
): List<SendRecipient> {
    return remoteSource.service.getRecipientCartItems(cartId).toSendRecipients()
}
