/*
 * Hilt view model for an online transaction. It reads online_tx_number from saved state once, at
 * construction, and exposes status, countdown and retry-count LiveData.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

@HiltViewModel
class OnlineTransactionViewModel @Inject constructor(
    internal val onlineTransactionUseCase: OnlineTransactionUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Null when the saved state has no online_tx_number entry.
     */
    internal val onlineTxNumber = savedStateHandle.get<String>("online_tx_number")

    /**
     * Starts at "pending", so observers get a value before any update.
     */
    internal val _status = MutableLiveData<String>("pending")
    val status = _status

    private val _countdown = MutableLiveData<Long>()
    val countdown = _countdown

    private val _retryCount = MutableLiveData<Int>()
    val retryCount = _retryCount

    var pollIntervalMillis: Long = 300L
}
