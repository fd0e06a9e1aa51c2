package ph.ixrabex.shakeysapp.presentation

import unnamed.MainViewModelCollector

internal suspend fun MainViewModel.checkFirstOrderVouchers() {
    // Set before collecting, because collect suspends until the voucher flow completes.
    checkingFirstOrderVouchers = true
    val vouchers = voucherUseCase.getFirstOrderVouchers()
    vouchers.collect(MainViewModelCollector(this, 0))
}
