/*
 * Fetches the user's cart from the network, either wrapped in a ResultState flow or as a plain
 * suspend call.
 */
package ph.ixrabex.shakeysapp.domain.usecase.cart

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ph.ixrabex.shakeysapp.data.repository.CartRepository
import ph.ixrabex.shakeysapp.data.repository.UserRepository
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import unnamed.EmptyError
import unnamed.ResultState
import unnamed.SuccessState

class GetCartUseCase(
    val cartRepository: CartRepository,
    val userRepository: UserRepository,
) {

    // A new flow is built on every access
    fun getCartFlow(): Flow<ResultState<Cart?>> =
        flow {
            // A thrown exception becomes EmptyError and ends the flow without a success; a null
            // cart still arrives as SuccessState(null).
            val cart = try {
                cartRepository.getCartFromNetwork()
            } catch (e: Exception) {
                emit(EmptyError(e))
                return@flow
            }
            emit(SuccessState(cart))
        }

    /**
     * Unlike the flow, this returns the raw result and lets any exception reach the caller.
     */
    suspend fun getCart() = cartRepository.getCartFromNetwork()


}
