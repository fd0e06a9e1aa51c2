package ph.ixrabex.shakeysapp.presentation.account

import androidx.lifecycle.MutableLiveData
import java.util.WeakHashMap
import ph.ixrabex.shakeysapp.presentation.MainViewModel
import unnamed.EventWrapper

/**
 * Activity-wide state the account screens' handlers post into the shared view model, which
 * MainViewModel does not hold: the sign-in event after a sign-up and the order-mode trigger.
 * One holder per MainViewModel, so every screen of the activity sees the same values.
 */
class AccountSharedState {
    val loginEvent = MutableLiveData<EventWrapper<Boolean>>()
    val orderModeTrigger = MutableLiveData<Any?>()
}

private val accountStates = WeakHashMap<MainViewModel, AccountSharedState>()

val MainViewModel.accountShared: AccountSharedState
    get() = synchronized(accountStates) { accountStates.getOrPut(this) { AccountSharedState() } }

val MainViewModel.loginEvent get() = accountShared.loginEvent
val MainViewModel.orderModeTrigger get() = accountShared.orderModeTrigger
