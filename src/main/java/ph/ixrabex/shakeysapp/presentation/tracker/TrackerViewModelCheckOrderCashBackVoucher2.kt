package ph.ixrabex.shakeysapp.presentation.tracker

import ph.ixrabex.shakeysapp.domain.model.cart.Cart

internal suspend fun TrackerViewModel.checkOrderCashBackVoucher(cart: Cart) {
    // A missing transaction number or total becomes an empty string or 0.0, and the check still
    // runs. The result is not posted here (the collector it had, kind 21 of a merged class, is
    // not in the tree).
    voucherUseCase
        .checkOrderCashbackVoucher(
            cart.transactionNumber.orEmpty(),
            cart.totalPrice ?: 0.0
        ).collect { }
}
