/*
 * Saves cash on delivery with the given change-for amount to the cart store. It then mirrors the
 * change onto the in-memory cart and publishes a one-time event carrying that cart.
 */
package ph.ixrabex.shakeysapp.presentation.cart.paymentmethod

import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.domain.model.cart.PaymentInfo
import unnamed.CashOnDeliveryViewModel
import unnamed.EventWrapper
import unnamed.PaymentStateUserUnlinked

suspend fun CashOnDeliveryViewModel.updatePaymentMethodAmount(cart: Cart, amount: Double) {

    // Runs first, so if it throws, the cart and the event are left unchanged.
    cartStore.updatePaymentMethod(
        cart.id,
        "cod",
        PaymentInfo(amount)
    )

    cart.paymentMethod = "cod"
    // When paymentInfo is null, the amount is not recorded on the local cart.
    cart.paymentInfo?.codChangeForAmount = amount

    _paymentState.setValue(
        EventWrapper(PaymentStateUserUnlinked(cart))
    )
}
