/*
 * Deletes the cart by id, then calls refreshCart(true) once the deletion returns.
 */
package ph.ixrabex.shakeysapp.presentation

import ph.ixrabex.shakeysapp.domain.model.cart.Cart

internal suspend fun MainViewModel.deleteCartIfNeeded(
    cart: Cart,
) {
    userRepository.deleteCart(cart.id)
    refreshCart(true)
}
