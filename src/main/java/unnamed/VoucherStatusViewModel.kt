/*
 * Reads the voucher status and the cart-origin flag from saved-state arguments and delivers the
 * status once as an event.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

class VoucherStatusViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel() {

    val isFromCart: MutableLiveData<Boolean?> =
        savedStateHandle.getLiveData("is_from_cart")

    val voucherStatus = MutableLiveData<EventWrapper<String>>()

    init {
        val status: String? = savedStateHandle.get("voucher_status")

        // If there is no voucher_status argument, voucherStatus stays empty and observers receive
        // nothing.
        if (status != null) {
            voucherStatus.setValue(EventWrapper(status))
        }
    }
}
