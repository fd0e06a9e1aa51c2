/*
 * Tells the Facebook use case that this cart's order was placed.
 */
package ph.ixrabex.shakeysapp.presentation

import ph.ixrabex.shakeysapp.domain.model.cart.Cart

suspend fun MainViewModel.logPlaceOrder(cart: Cart) {
    facebookUseCase.onOrderPlaced(cart)
}
