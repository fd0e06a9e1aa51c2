package ph.ixrabex.shakeysapp.presentation.tracker

import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import unnamed.ResultCollector

internal suspend fun TrackerViewModel.checkOrderCashBackVoucher(cart: Cart) {
    // A missing transaction number or total becomes an empty string or 0.0, and the check still
    // runs.
    voucherUseCase
        .checkOrderCashbackVoucher(
            cart.transactionNumber.orEmpty(),
            cart.totalPrice ?: 0.0
        ).collect(ResultCollector(this, 21))
}
