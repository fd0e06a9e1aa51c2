package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import ph.ixrabex.shakeysapp.domain.usecase.promo.PromosUseCase
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import ph.ixrabex.shakeysapp.presentation.promos.PromoTabPromosInvoker

/**
 * The promos tab: the promo list of [promosUseCase], loaded again each time [refreshing] is set,
 * and whether the signed-in user holds an active super card (set by the screen from the cart
 * state, then signalled through [superCardChecked]).
 */
class PromoTabViewModel(
    val promosUseCase: PromosUseCase,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    @JvmField val refreshing = MutableLiveData(false)

    @JvmField val hasSuperCard = MutableLiveData(false)

    @JvmField val superCardChecked = MutableLiveData<Unit>()

    /** Set when the screen was opened for one promo ("promo"); null otherwise. */
    @JvmField val isPromoAccessed = savedStateHandle.getLiveData<Any?>("promo")

    @Suppress("UNCHECKED_CAST")
    val promos: LiveData<Any?> = refreshing.switchMap { PromoTabPromosInvoker(this).invoke(it) as LiveData<Any?> }
}
