/*
 * Sends the plastic-free choice for the cart held in a SuccessState; its data must be a non-null
 * Cart, or the cast throws.
 */
package ph.ixrabex.shakeysapp.presentation.cart

import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import unnamed.SuccessState

internal suspend fun CartViewModel.updatePlasticFree(cartRef: SuccessState<*>, isPlasticFree: Boolean) {
    paymentRepository.updatePlasticFree(
        (cartRef.data as Cart).id,
        isPlasticFree
    )
}
