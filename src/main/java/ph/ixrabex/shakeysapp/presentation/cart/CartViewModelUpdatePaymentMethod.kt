/*
 * Saves the chosen option's code for the cart with an empty PaymentInfo, copies it onto the local
 * cart, posts CloseEvent to paymentMethodEvent, then passes the cart to updateCart.
 */
package ph.ixrabex.shakeysapp.presentation.cart

import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.domain.model.cart.PaymentInfo
import unnamed.CloseEvent
import unnamed.EventWrapper
import ph.ixrabex.shakeysapp.presentation.cart.paymentmethod.PaymentOption

internal suspend fun CartViewModel.updatePaymentMethod(cart: Cart, paymentOption: PaymentOption) {

    paymentRepository.updatePaymentMethod(cart.id, paymentOption.code, PaymentInfo())

    // Set on the in-memory cart so the object handed to updateCart carries the new code.
    cart.paymentMethod = paymentOption.code
    paymentMethodEvent.value = EventWrapper(CloseEvent)
    updateCart(cart)
}
