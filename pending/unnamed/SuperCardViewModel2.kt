package unnamed

import ph.ixrabex.shakeysapp.domain.usecase.cart.FreeCartItemCreator
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import ph.ixrabex.shakeysapp.presentation.supercard.detail.benefits.BenefitsActionHandler

class SuperCardViewModel2(
    val cartUseCase: FreeCartItemCreator,
    val session: ShakeysRepositoryHolder,
    val stateStore: KeyedStateStore
) : BaseViewModel() {
    /**
     * This is the entry under the "super_card" key in the state store.
     */
    val superCardStore: TaggedLiveData<*> = stateStore.entryFor("super_card")
    val cardEvents = ObservableHolder<EventWrapper>()
    /**
     * Derived from cardEvents through BenefitsActionHandler.
     */
    val cardState = HolderTransforms.map(cardEvents, BenefitsActionHandler(this, 1))

    val actionEvents = ObservableHolder<EventWrapper>()
    /**
     * Same object as actionEvents, exposed under a second name.
     */
    val actionsFlow = actionEvents

}
