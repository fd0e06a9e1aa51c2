package ph.ixrabex.shakeysapp.presentation.cart

import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import unnamed.CloseEvent
import unnamed.EventWrapper
import ph.ixrabex.shakeysapp.presentation.cart.paymentmethod.PaymentOption

internal suspend fun CartViewModel.updatePaymentMethod(cart: Cart, paymentOption: PaymentOption) {

    analyticsTracker.reportPaymentMethod(cart.id, paymentOption.code, null)

    // Mutates the passed cart in place; the close event is posted before updateCart runs.
    cart.paymentMethod = paymentOption.code
    paymentMethodEventsMutable.value = EventWrapper(CloseEvent)
    updateCart(cart)
}
