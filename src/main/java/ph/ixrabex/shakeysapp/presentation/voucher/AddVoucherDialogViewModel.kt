package ph.ixrabex.shakeysapp.presentation.voucher

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ph.ixrabex.shakeysapp.domain.usecase.voucher.AddVoucherUseCaseImpl
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

class AddVoucherDialogViewModel(
    private val voucherUseCase: AddVoucherUseCaseImpl
) : BaseViewModel() {

    val voucherCode = MutableLiveData<unnamed.EventWrapper<unnamed.Resource<*>>>()

    val voucherCodeState = MutableLiveData<Boolean>()

    val voucherResult = MutableLiveData<Any?>()

    /** The account's tagged vouchers, refreshed by VoucherActionCollector mode 0 after a tagged result. */
    internal val taggedVoucherUseCase get() = voucherUseCase

    /**
     * Each call starts a separate collection in viewModelScope, so repeated taps run side by side.
     * All of them are cancelled when the ViewModel is cleared.
     */
    fun addVoucher(code: String) {
        // A failed profile lookup (a guest's 401) reaches the dialog as its error, read by the base
        // view model's error handler, instead of ending the app.
        viewModelScope.launch(CoroutineExceptionHandler { _, error ->
            voucherCode.value = unnamed.EventWrapper(unnamed.ErrorState(handleError(this, error, "details", 12)))
        }) {
            @Suppress("UNCHECKED_CAST")
            (voucherUseCase.addVoucher(code) as kotlinx.coroutines.flow.Flow<unnamed.Resource<*>>).collect(VoucherActionCollector(this@AddVoucherDialogViewModel, mode = 0))
        }
    }
}
