package ph.ixrabex.shakeysapp.presentation.voucher

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import ph.ixrabex.shakeysapp.domain.usecase.voucher.GetVoucherListUseCaseImpl
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

class PastVoucherTabViewModel(private val voucherUseCase: GetVoucherListUseCaseImpl) : BaseViewModel() {

    /** Each value reloads the list (pull to refresh). */
    val refreshEvent = MutableLiveData(Unit)

    /**
     * Starts on the first active observer; emitSource forwards every value of the past-voucher
     * flow.
     */
    val voucher = refreshEvent.switchMap { liveData {
        try {
            emitSource(voucherUseCase.getPastVoucherList().asLiveData())
        } catch (e: Throwable) {
            // A failed load leaves the LiveData without a value.
        }
    } }
}
