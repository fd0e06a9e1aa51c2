package unnamed

import ph.ixrabex.shakeysapp.data.repository.CartRepository

/**
 * The cart deletion the main screen asks for (the DI graph builds it from the cart repository).
 */
class ThreadScheduler(val repository: CartRepository) {

    suspend fun deleteCart(cartId: Int) = repository.deleteCart(cartId)
}
