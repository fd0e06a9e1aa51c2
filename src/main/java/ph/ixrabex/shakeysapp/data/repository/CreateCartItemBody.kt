/*
 * Converts a cart item request through ProductMapper and posts it to the cart without reading a
 * response.
 */
package ph.ixrabex.shakeysapp.data.repository

import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest
import unnamed.ProductMapper

internal suspend fun CartRepositoryImpl.CreateCartItemBody(cartId: Int, request: CartItemRequest) {
    val payload = ProductMapper.toCartItemPayload(request)
    remoteSource.api.addCartItemOnly(cartId, payload)
}
