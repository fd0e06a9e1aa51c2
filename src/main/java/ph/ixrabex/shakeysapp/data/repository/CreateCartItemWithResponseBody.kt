/*
 * Adds an item like CreateCartItemBody, but calls addCartItem and returns the new item's id.
 */
package ph.ixrabex.shakeysapp.data.repository

import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest
import unnamed.ProductMapper

internal suspend fun CartRepositoryImpl.CreateCartItemWithResponseBody(cartId: Int, request: CartItemRequest): Int {
    val payload = ProductMapper.toCartItemPayload(request)
    // Example: a response whose id is null gives -1.
    val response = remoteSource.api.addCartItem(cartId, payload)
    // -1 when the server returns no item id
    return response.id ?: -1
}
