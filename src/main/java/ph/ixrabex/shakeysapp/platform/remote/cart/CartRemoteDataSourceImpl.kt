package ph.ixrabex.shakeysapp.platform.remote.cart

import unnamed.CartApi
import unnamed.CartItemRemoteEntity
import unnamed.CartRemoteEntity

class CartRemoteDataSourceImpl(val api: CartApi) {
    // Picks the cart with the highest id; carts without an id count as -1.
    suspend fun cart(): CartRemoteEntity? {
        return api.getCarts("shakeys", false, 1000)
            .results?.maxByOrNull { it.id ?: -1 }
    }

    suspend fun cartItems(cartId: Int): List<CartItemRemoteEntity> {
        // Items are sorted by variant, so callers see the same order whatever order the server
        // returns.
        return api.getCartItems(cartId).sortedBy { it.id }
    }
}
