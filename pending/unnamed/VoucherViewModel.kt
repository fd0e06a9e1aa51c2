/*
 * Exposes the voucher screen state as output, derived from input through observeStateAsFlow with a
 * VoucherAction built from this view model. init gives input a single Unit value.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import ph.ixrabex.shakeysapp.domain.usecase.voucher.VoucherListUseCase
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import ph.ixrabex.shakeysapp.presentation.voucher.VoucherAction

class VoucherViewModel(
    savedStateHandle: SavedStateHandle,
    val voucherUseCase: VoucherListUseCase
) : BaseViewModel() {

    val input = MutableLiveData<Unit>()
    val output = input.observeStateAsFlow(VoucherAction(this, 1))


    init {
        // Gives input its first value, the source from which output is derived.
        input.value = Unit
    }

}
