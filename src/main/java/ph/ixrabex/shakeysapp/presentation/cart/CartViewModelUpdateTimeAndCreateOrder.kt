/*
 * Saves the cart's delivery date, store code and processing time with false as the first flag,
 * then calls validateCheckout on the cart with false.
 */
package ph.ixrabex.shakeysapp.presentation.cart

import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.domain.model.cart.request.UpdateCartDeliveryDate

internal suspend fun CartViewModel.updateTimeAndCreateOrder(cart: Cart) {
    productRepository.updateCartDeliveryDate(
        cart.id,
        UpdateCartDeliveryDate(false, cart.deliveryDate, cart.storeCode, cart.processingTime)
    )
    validateCheckout(cart, false)
}
