/*
 * Maps a SuperCardGuest to LiveData by converting the list view model's use-case birthday benefit
 * flow with asLiveData, so the flow is collected only while the result has active observers.
 */
package ph.ixrabex.shakeysapp.presentation.supercard.list;

import kotlin.coroutines.EmptyCoroutineContext;

import ph.ixrabex.shakeysapp.domain.model.supercard.SuperCardGuest;

import unnamed.FragmentAction;

public final class SuperCardsBirthdayStateMapper implements FragmentAction {
    public final SuperCardListViewModel $vm;

    public SuperCardsBirthdayStateMapper(SuperCardListViewModel superCardListViewModel) {
        this.$vm = superCardListViewModel;
    }

    @Override
    public final Object invoke(Object o) {
        SuperCardGuest guest = (SuperCardGuest) o;
        // The liveData block collects the use case's birthday flow for this guest.
        return androidx.lifecycle.FlowLiveDataConversions.asLiveData($vm.superCardUseCase.getBirthdayBenefit(guest), EmptyCoroutineContext.INSTANCE);
    }
}
