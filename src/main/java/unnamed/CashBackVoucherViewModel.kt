/*
 * Exposes the cash-back voucher title and description as LiveData backed by the SavedStateHandle.
 * Values passed in as arguments appear in them, and values written to them are kept in the handle.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

class CashBackVoucherViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel() {
  val eventVoucherTitle: MutableLiveData<String> =
      savedStateHandle.getLiveData("event_voucher_title")
  val eventVoucherDescription: MutableLiveData<String> =
      savedStateHandle.getLiveData("event_voucher_description")
}
