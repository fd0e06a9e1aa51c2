package unnamed

import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

class EventVoucherViewModel2(savedStateHandle: StateHandle) : BaseViewModel() {
  /**
   * Title and description use separate saved state keys and are observed independently.
   */
  val eventVoucherTitle: TaggedLiveData =
      savedStateHandle.liveData("event_voucher_title")
  val eventVoucherDescription: TaggedLiveData =
      savedStateHandle.liveData("event_voucher_description")
}
