/*
 * Exposes the nullable String saved under "buy_supercard_origin" as LiveData backed by the
 * SavedStateHandle.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

class BuySupercardViewModel(
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    val origin = savedStateHandle.getLiveData<String?>("buy_supercard_origin")
}
