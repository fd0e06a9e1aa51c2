package ph.ixrabex.shakeysapp.domain.usecase.cart

import ph.ixrabex.shakeysapp.data.repository.CartRepository
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest

/**
 * Adds items to an existing cart on the server (the DI graph builds it in SwitchingProvider2 case
 * 43, beside the cart use case).
 */
class CartItemSubmitter(
    val cartRepository: CartRepository,
    val getCartUseCase: GetCartUseCase,
) {
    suspend fun addCartItem(cartId: Int, request: CartItemRequest) {
        cartRepository.createCartItem(cartId, request)
    }

    /** One request per item, in list order; a failure stops the rest. */
    suspend fun addCartItems(cartId: Int, requests: List<CartItemRequest>) {
        requests.forEach { addCartItem(cartId, it) }
    }
}
