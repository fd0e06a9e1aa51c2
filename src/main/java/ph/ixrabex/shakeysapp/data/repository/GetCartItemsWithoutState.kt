/*
 * Fetches a cart's remote items and maps them to CartItem, returning a plain list with no Resource
 * state around it.
 */
package ph.ixrabex.shakeysapp.data.repository

import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem
import unnamed.CartMappers

internal suspend fun CartRepositoryImpl.getCartItemsWithoutStateBody(cartId: Int) =
    CartMappers.toCartItems(remoteSource.cartItems(cartId)) as List<CartItem>
