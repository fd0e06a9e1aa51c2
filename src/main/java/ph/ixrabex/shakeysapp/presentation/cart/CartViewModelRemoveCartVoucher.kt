/*
 * Sends the cart id, its vouchers (an empty list if null) and the voucher id to leave out, then
 * reloads the cart and emits CloseEvent on voucherEvent.
 */
package ph.ixrabex.shakeysapp.presentation.cart

import unnamed.emitUx
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import unnamed.CloseEvent

internal suspend fun CartViewModel.removeCartVoucher(cart: Cart, voucherId: String) {
    additionalTimeRepository.updateVouchersExcluding(
        cart.id,
        cart.cartVouchers.orEmpty(),
        voucherId
    )
    getCart()
    emitUx(CloseEvent, voucherEvent)
}
