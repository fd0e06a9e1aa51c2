/*
 * Exposes two saved-state entries as LiveData, so values set on the handle under those keys reach
 * observers.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

class EventVoucherViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel() {
    val eventVoucherTitle = savedStateHandle.getLiveData<String>("event_voucher_title")
    val eventVoucherDescription = savedStateHandle.getLiveData<String>("event_voucher_description")
}
