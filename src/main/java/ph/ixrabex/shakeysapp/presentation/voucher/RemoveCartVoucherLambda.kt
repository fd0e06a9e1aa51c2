package ph.ixrabex.shakeysapp.presentation.voucher

import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.domain.model.voucher.VoucherDetails
import unnamed.CloseEvent
import unnamed.emitUx

/**
 * Coroutine body for removeCartVoucher with one suspension point, the voucher update.
 */
internal suspend fun VoucherDetailsViewModel.removeCartVoucherBody(cart: Cart) {
    val currentViewModel = this
    val resourceProvider = currentViewModel.resourceProvider
    val id = cart.id
    // A cart with no vouchers is passed as an empty list, never null.
    val cartVouchers = cart.cartVouchers ?: emptyList()
    // With no current voucher details, or a null couponCode, an empty code is passed.
    val couponCode =
        (currentViewModel.voucherDetailsEvent.value as VoucherDetails?)?.couponCode ?: ""
    resourceProvider.updateVouchersExcluding(id, cartVouchers, couponCode)

    // Reached only after the update returned without throwing. A failure skips closing the
    // loading state.
    emitUx(
        CloseEvent,
        currentViewModel.loadingMutable
    )
}
