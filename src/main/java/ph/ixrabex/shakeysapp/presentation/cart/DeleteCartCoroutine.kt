/*
 * Shows loading, deletes the cart by id, then reloads the cart.
 */
package ph.ixrabex.shakeysapp.presentation.cart

import unnamed.Loading

internal suspend fun CartViewModel.deleteCartCoroutine(cartId: Int) {
    cartLiveData.value = Loading
    superCardRepository.deleteCart(cartId)
    getCart()
}
