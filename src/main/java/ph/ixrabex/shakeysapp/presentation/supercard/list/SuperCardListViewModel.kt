/*
 * Tracks the selected supercard guest and feeds it into campaigns, which switchMap passes through
 * SuperCardsBirthdayStateMapper. updateGuest decides whether a new guest triggers a reload and a
 * guestChanged signal. loadCampaigns brackets that push with the loading flag, so loadingStateView
 * observers see true, then false.
 */
package ph.ixrabex.shakeysapp.presentation.supercard.list

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ph.ixrabex.shakeysapp.domain.model.supercard.SuperCardGuest
import ph.ixrabex.shakeysapp.domain.usecase.cart.FreeCartItemCreator
import ph.ixrabex.shakeysapp.domain.usecase.supercardv2.BirthdayBenefitUseCase
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import unnamed.ScreenFlowProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.MutableLiveData

class SuperCardListViewModel(
    @JvmField internal val superCardUseCase: BirthdayBenefitUseCase,
    private val cartUseCase: FreeCartItemCreator,
    private val settings: ScreenFlowProvider
) : BaseViewModel() {
    private var currentGuest: SuperCardGuest? = null

    private val _campaign = MutableLiveData<Any?>()
    @Suppress("UNCHECKED_CAST")
    val campaigns = _campaign.switchMap(SuperCardsBirthdayStateMapper(this) as (Any?) -> LiveData<Any?>)

    private val _loadingStateView = MutableLiveData<Boolean>()
    val loadingStateView = _loadingStateView

    // Created with the view model but never read.
    private val unusedState = MutableLiveData<Any?>()

    private val _guestChanged = MutableLiveData<Unit>()
    val guestChanged = _guestChanged

    val events = MutableLiveData<Any?>()

    init {
        loadCampaigns()
    }

    private fun loadCampaigns() {
        // The handler clears the loading flag if the block throws, so the progress state is not
        // left on.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> _loadingStateView.value = false }) {
            _loadingStateView.value = true
            // The birthday-state source is the current guest (the use case has no call without one).
            _campaign.value = currentGuest
            _loadingStateView.value = false
        }
    }

    fun updateGuest(guest: SuperCardGuest?) {
        // A null guest leaves the stored guest and campaigns unchanged but still signals
        // guestChanged.
        if (guest == null) {
            _guestChanged.value = Unit
        } else {
            // Current phone A, new phone B: validCurrent is false, so campaigns reload and
            // guestChanged fires. The same phone A only replaces the stored guest.
            val validCurrent = currentGuest == null || guest.mobilePhone == currentGuest?.mobilePhone
            // The first guest reloads but does not signal guestChanged, since validCurrent is true
            // when nothing was stored.
            val firstGuest = currentGuest == null
            currentGuest = guest
            if (firstGuest || !validCurrent) {
                loadCampaigns()
            }
            if (!validCurrent) {
                _guestChanged.value = Unit
            }
        }
    }
}
