package ph.ixrabex.shakeysapp.data.repository

import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest

private suspend fun CartRepositoryImpl.updateCartItem(
    cartId: Int,
    cartItemId: Int,
    request: CartItemRequest
) {
    // The domain request is converted to a payload. Errors are not caught here.
    remoteSource.service.updateCartItem(
        cartId = cartId,
        cartItemId = cartItemId,
        cartItemPayload = request.toCartItemPayload()
    )
}
