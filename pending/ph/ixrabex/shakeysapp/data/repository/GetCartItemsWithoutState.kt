package ph.ixrabex.shakeysapp.data.repository

import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem
import unnamed.ProductOptionsParser

/**
 * Returns a plain list, not a Resource, so callers handle their own errors.
 */
internal suspend fun CartRepositoryImpl.getCartItemsWithoutStateBody(cartId: Int) =
    ProductOptionsParser.toCartItems(remoteSource.cartItems(cartId)) as List<CartItem>
