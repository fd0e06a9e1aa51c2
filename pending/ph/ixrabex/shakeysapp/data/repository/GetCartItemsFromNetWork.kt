package ph.ixrabex.shakeysapp.data.repository

/**
 * Fetches straight from the remote source with no state wrapping, so any network failure is thrown
 * to the caller.
 */
private suspend fun CartRepositoryImpl.getCartItemsFromNetWork(cartId: Int): List<CartItem> {
    return remoteSource.getCartItems(cartId).toCartItems()
}
