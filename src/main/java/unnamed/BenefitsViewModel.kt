/*
 * Holds the state for the super card benefits screen: a card restored from saved state, and
 * LiveData streams of one-shot events. Events posted to cardEvents are turned by a
 * BenefitsActionHandler into the LiveData that cardState mirrors.
 */
package unnamed

import androidx.lifecycle.MutableLiveData as ObservableHolder
import androidx.lifecycle.SavedStateHandle as KeyedStateStore
import androidx.lifecycle.switchMap
import ph.ixrabex.shakeysapp.data.repository.SuperCardV2Repository as ShakeysRepositoryHolder
import ph.ixrabex.shakeysapp.domain.usecase.cart.FreeCartItemCreator
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import ph.ixrabex.shakeysapp.presentation.supercard.detail.benefits.BenefitsActionHandler

class BenefitsViewModel(
    val cartUseCase: FreeCartItemCreator,
    val session: ShakeysRepositoryHolder,
    val stateStore: KeyedStateStore
) : BaseViewModel() {
    /**
     * Bound to the "super_card" key in SavedStateHandle, so values set here are written back to
     * saved state and return after the process is recreated.
     */
    val superCardStore: ObservableHolder<Any?> = stateStore.getLiveData("super_card")
    val cardEvents = ObservableHolder<EventWrapper<Any?>>()
    /**
     * switchMap calls the handler again for every new event and drops the previous source, so
     * cardState only follows the newest one.
     */
    val cardState = cardEvents.switchMap { BenefitsActionHandler(this, 1).invoke(it) as androidx.lifecycle.LiveData<Any?> }

    val actionEvents = ObservableHolder<EventWrapper<Any?>>()
    /**
     * The same object as actionEvents, so posting to either one reaches the same observers.
     */
    val actionsFlow = actionEvents

    // The free birthday pizza claim: its loading dialog and results (ClaimFreeBirthDayPizzaAction),
    // each handled once.
    @JvmField val dialogEvent = ObservableHolder<EventWrapper<Any?>>()
    val claimResult = ObservableHolder<EventWrapper<Any?>>()

}
