package ph.ixrabex.shakeysapp.presentation.voucher

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ph.ixrabex.shakeysapp.domain.usecase.voucher.AddVoucherUseCaseImpl
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

class AddVoucherDialogViewModel(
    private val voucherUseCase: AddVoucherUseCaseImpl
) : BaseViewModel() {

    val voucherCode = MutableLiveData<unnamed.EventWrapper<unnamed.Resource<*>>>()

    val voucherCodeState = MutableLiveData<Boolean>()

    val voucherResult = MutableLiveData<Any?>()

    /**
     * Each call starts a separate collection in viewModelScope, so repeated taps run side by side.
     * All of them are cancelled when the ViewModel is cleared.
     */
    fun addVoucher(code: String) {
        viewModelScope.launch {
            // Each result is published as a one-time event (VoucherActionCollector mode 0).
            voucherUseCase.addVoucher(code).collect { voucherCode.value = unnamed.EventWrapper(it as unnamed.Resource<*>) }
        }
    }
}
