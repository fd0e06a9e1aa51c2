package ph.ixrabex.shakeysapp.data.repository

/**
 * Returns a plain list, not a Resource, so callers handle their own errors.
 */
private suspend fun CartRepositoryImpl.getCartItemsWithoutState(cartId: Int) =
    remoteSource.getCartItems(cartId).toCartItems()
