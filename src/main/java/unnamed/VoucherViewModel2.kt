package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import ph.ixrabex.shakeysapp.domain.usecase.voucher.AddVoucherUseCaseImpl as AddVoucherUseCase
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

/** The voucher screen's analytics slot: no class of the tree fills it, and the view model never calls it. */
typealias VoucherAnalytics = Any

class VoucherViewModel2(
    savedStateHandle: SavedStateHandle,
    private val voucherUseCase: AddVoucherUseCase,
    private val voucherAnalytics: VoucherAnalytics
) : BaseViewModel() {

    private val mutableVoucherCode: MutableLiveData<String> = MutableLiveData()
    val voucherCode: LiveData<String> = mutableVoucherCode
    /**
     * This one is backed by SavedStateHandle under "voucher_code", so it survives process death.
     * mutableVoucherCode does not.
     */
    private val voucherCodeState: MutableLiveData<String> = savedStateHandle.getLiveData("voucher_code")

    /**
     * Typed as Any, so observers must check and cast the result.
     */
    private val mutableVoucherResult: MutableLiveData<Any> = MutableLiveData()
    val voucherResult: LiveData<Any> = mutableVoucherResult
}
