/*
 * Runs the voucher-type check from cartVoucherUseCase for this cart and voucher, and forwards each
 * value it emits to a VoucherRedeemCollector built for the same cart and voucher.
 */
package ph.ixrabex.shakeysapp.presentation.cart

import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.domain.model.cart.CartVoucher
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem
import ph.ixrabex.shakeysapp.domain.model.voucher.VoucherDetails
import unnamed.Resource
import unnamed.SuccessState

internal suspend fun CartViewModel.updateCartVoucher(
    cart: Cart,
    vouchers: List<CartVoucher>,
    voucherDetails: VoucherDetails
) {
    // Uses the current items only when cartItems holds a SuccessState whose data is a list; any
    // other state gives an empty mutable list.
    val cartItems = ((cartItems.value as? SuccessState<*>)?.data as? List<CartItem>).orEmpty().toMutableList()
    val collector = VoucherRedeemCollector(this, voucherDetails, cart)
    // Each value is cast to Resource<*> before it reaches the collector, and collect suspends
    // until the flow completes.
    cartVoucherUseCase.checkVoucherType(cart, vouchers, voucherDetails.couponCode, cartItems, voucherDetails.promoTypeId)
        .collect { collector.emit(it as Resource<*>) }
}
