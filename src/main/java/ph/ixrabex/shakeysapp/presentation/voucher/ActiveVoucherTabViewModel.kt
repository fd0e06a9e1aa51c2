/*
 * Loads the voucher list for the active tab as LiveData and reloads it whenever refreshTrigger
 * gets a value. fetchVouchers sets that value, and switchMap then starts a fresh liveData block
 * that collects the use case's flow. CartVoucherCollector marks the vouchers already in the cart
 * before they reach observers.
 */
package ph.ixrabex.shakeysapp.presentation.voucher

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import ph.ixrabex.shakeysapp.domain.model.voucher.VoucherDetails
import ph.ixrabex.shakeysapp.domain.usecase.voucher.GetVoucherListUseCaseImpl
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import unnamed.ErrorState

class ActiveVoucherTabViewModel(
    private val voucherListUseCase: GetVoucherListUseCaseImpl,
    val getCartUseCase: ph.ixrabex.shakeysapp.domain.usecase.cart.GetCartUseCase
) : BaseViewModel() {

    /** Each value (true from pull to refresh) reloads the list. */
    val refreshTrigger = MutableLiveData(false)

    fun fetchVouchers(refresh: Boolean) {
        // Setting value must happen on the main thread, and even a repeated false value starts a
        // reload.
        refreshTrigger.value = refresh
    }

    val voucher: LiveData<unnamed.Resource<List<VoucherDetails>>> =
        refreshTrigger.switchMap { liveData {
            // A failure while loading the voucher list is emitted as an ErrorState
            try {
                voucherListUseCase.getVoucherList().collect(
                    CartVoucherCollector(
                        viewModel = this@ActiveVoucherTabViewModel,
                        emitTarget = this
                    )
                )
            } catch (e: Throwable) {
                emit(ErrorState(e))
            }
        } }
}
