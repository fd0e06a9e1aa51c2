/*
 * Sets the checked flag first, then copies each emitted voucher value into _firstOrderVouchers.
 */
package ph.ixrabex.shakeysapp.presentation


internal suspend fun MainViewModel.checkFirstOrderVouchers() {
    firstOrderVouchersChecked = true
    val vouchers = voucherUseCase.getFirstOrderVouchers()
    vouchers.collect { _firstOrderVouchers.value = it }
}
