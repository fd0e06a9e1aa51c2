package unnamed

import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

class EventVoucherViewModel(savedStateHandle: StateHandle) : BaseViewModel() {
    /**
     * Both values come from saved state under these keys.
     */
    val eventVoucherTitle = savedStateHandle.stateOf<String>("event_voucher_title")
    val eventVoucherDescription = savedStateHandle.stateOf<String>("event_voucher_description")
}
