package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

/**
 * The locked-account dialog (graph case 1): how many seconds the lock lasts, from the dialog's
 * argument "lock_duration" (LoginResultHandler passes the number after "ACCOUNT_TEMPORARILY_LOCKED:").
 */
class AccountTemporaryLockedViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel() {
    val state: LiveData<Int> = savedStateHandle.getLiveData("lock_duration", 0)
}
