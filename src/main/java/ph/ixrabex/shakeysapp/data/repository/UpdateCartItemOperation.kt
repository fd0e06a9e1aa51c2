/*
 * Updates one cart item remotely, with ProductMapper turning the domain CartItemRequest into the
 * payload the API takes.
 */
package ph.ixrabex.shakeysapp.data.repository

import unnamed.ProductMapper

import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest

internal suspend fun CartRepositoryImpl.updateCartItem(
    cartId: Int,
    cartItemId: Int,
    request: CartItemRequest
) {
    remoteSource.api.updateCartItem(
        cartId = cartId,
        cartItemId = cartItemId,
        cartItem = ProductMapper.toCartItemPayload(request)
    )
}
