/*
 * Lets the use case decide whether to delete the cart, and refreshes the cart only if it reports a
 * deletion.
 */
package ph.ixrabex.shakeysapp.presentation

import ph.ixrabex.shakeysapp.domain.model.cart.Cart

internal suspend fun MainViewModel.clearCartIfNeeded(
    cart: Cart,
    source: String,
    sourceDetail: String,
) {
    val cleared = getCartUseCase.deleteCartIfNeeded(cart.id, source, sourceDetail)
    if (cleared) {
        refreshCart(true)
    }
}
