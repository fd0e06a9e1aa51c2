package unnamed

import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

class VoucherStatusViewModel(savedStateHandle: hx4) : BaseViewModel() {

    val isFromCart: TaggedLiveData<Boolean?> =
        savedStateHandle.b("is_from_cart")

    val voucherStatus = ii3<EventWrapper<String>>()

    init {
        val status: String? = savedStateHandle.a("voucher_status")

        // A status is posted once, at construction, and only when one was saved.
        if (status != null) {
            voucherStatus.i(EventWrapper(status))
        }
    }
}
