package ph.ixrabex.shakeysapp.presentation.cart

import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.domain.model.cart.CartVoucher
import ph.ixrabex.shakeysapp.domain.model.voucher.VoucherDetails

internal suspend fun CartViewModel.updateCartVoucher(
    cart: Cart,
    vouchers: List<CartVoucher>,
    voucherDetails: VoucherDetails
) {
    // Every result emitted by the voucher type check goes to one VoucherRedeemCollector, which
    // receives this view model, the voucher details and the cart.
    cartVoucherUseCase.checkVoucherType(cart, vouchers, voucherDetails.couponCode, voucherSource, voucherDetails.promoTypeId)
        .collect(VoucherRedeemCollector(this, voucherDetails, cart))
}
