/*
 * Checks the current order for a cashback voucher and mirrors each stage into
 * mutableCashBackVoucher, keeping the last successful voucher in cashBack.
 */
package ph.ixrabex.shakeysapp.presentation.tracker

import unnamed.Loading
import unnamed.setState

internal suspend fun OngoingOrderViewModel.checkOrderCashBackVoucherCoroutine() {
    // Without a current order the check still runs, with a 0.0 total and an empty transaction
    // number.
    val totalPrice = currentOrder?.totalPrice_2 ?: 0.0
    val txn = currentOrder?.transactionNumber ?: ""
    voucherUseCase.checkOrderCashbackVoucher(txn, totalPrice).collect {
        when (it) {
            is ApiResource.Loading -> {
                setState(Loading, mutableCashBackVoucher)
            }

            is ApiResource.SuccessWithError -> {
                // An error inside a success clears any earlier voucher, while a plain Error leaves
                // cashBack unchanged.
                cashBack = null
                setState(Error(it.errorMessage), mutableCashBackVoucher)
            }

            is ApiResource.Success -> {
                cashBack = it.data
                setState(Success(it.data), mutableCashBackVoucher)
            }

            is ApiResource.Error -> {
                setState(Error(it.errorMessage), mutableCashBackVoucher)
            }
        }
    }
}
