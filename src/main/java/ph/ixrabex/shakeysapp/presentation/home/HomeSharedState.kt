package ph.ixrabex.shakeysapp.presentation.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.WeakHashMap
import ph.ixrabex.shakeysapp.presentation.MainViewModel
import unnamed.EventWrapper

/**
 * The activity-wide state HomeFragment reads from the shared view model but MainViewModel does not
 * hold: the pending reorder and its items, the request to open the orders, the agreement, voucher
 * and favourites prompts. One holder per MainViewModel, so every screen of the activity sees the
 * same values.
 */
class HomeSharedState {
    val mutableReorderPending = MutableLiveData<Boolean>()
    val reorderItems = MutableLiveData<EventWrapper<*>>()
    val navigateToOrders = MutableLiveData<Boolean>()
    val imagePreview = MutableLiveData<Any?>()
    val sharedCartData = MutableLiveData<Any?>()
    val profileSync = MutableLiveData<Any?>()
    val loyaltyPointsEvent = MutableLiveData<EventWrapper<Any?>>()
    val features = mutableSetOf<String>()
    val tempAccessState = MutableLiveData<Any?>()
    val pendingPromptState = MutableLiveData<Any?>()
    val ratingsCheckState = MutableLiveData<Any?>()
    /** The new-terms state: Home opens the agreement updates for a version and resets it once they are accepted. */
    val termsAcceptedEvent get() = sharedCartData
}

private val sharedStates = WeakHashMap<MainViewModel, HomeSharedState>()

val MainViewModel.homeShared: HomeSharedState
    get() = synchronized(sharedStates) { sharedStates.getOrPut(this) { HomeSharedState() } }

val MainViewModel.mutableReorderPending get() = homeShared.mutableReorderPending
val MainViewModel.reorderPending: LiveData<Boolean> get() = homeShared.mutableReorderPending
val MainViewModel.reorderItems: LiveData<EventWrapper<*>> get() = homeShared.reorderItems
/** The first-login voucher prompt (ShowPrompt.kt's REWARD_FIRST_VOUCHER); Home queues it and clears this state. */
val MainViewModel.imagePreview: LiveData<Any?> get() = homeShared.tempAccessState
val MainViewModel.sharedCartData: LiveData<Any?> get() = homeShared.sharedCartData
val MainViewModel.profileSync: LiveData<Any?> get() = homeShared.profileSync
val MainViewModel.loyaltyPointsEvent: LiveData<EventWrapper<Any?>> get() = homeShared.loyaltyPointsEvent

fun MainViewModel.setNavigateToOrders(navigate: Boolean) = homeShared.navigateToOrders.postValue(navigate)

/** Remembers that the screen asked for a feature (home asks for "show_recommendations"). */
fun MainViewModel.checkFeature(feature: String) = homeShared.features.add(feature)

/** MainViewModel's own first-order-vouchers flag, for the Java observers (it is internal there). */
var MainViewModel.vouchersChecked: Boolean
    get() = firstOrderVouchersChecked
    set(value) { firstOrderVouchersChecked = value }
