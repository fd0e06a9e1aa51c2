/*
 * Fetches a cart's items from the remote source and maps them to domain CartItem objects through
 * CartMappers.
 */
package ph.ixrabex.shakeysapp.data.repository

import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem
import unnamed.CartMappers

internal suspend fun CartRepositoryImpl.getCartItemsFromNetWork(cartId: Int): List<CartItem> {
    return CartMappers.toCartItems(remoteSource.cartItems(cartId)) as List<CartItem>
}
