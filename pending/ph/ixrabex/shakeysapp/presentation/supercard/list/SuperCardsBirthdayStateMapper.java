package ph.ixrabex.shakeysapp.presentation.supercard.list;

import kotlin.coroutines.EmptyCoroutineContext;

import ph.ixrabex.shakeysapp.domain.model.supercard.SuperCardGuest;

import unnamed.FragmentAction;
import unnamed.Preconditions2;

/**
 * List-screen version of the detail mapper: each guest gets a new LiveData running the
 * birthday-state block.
 */
public final class SuperCardsBirthdayStateMapper implements FragmentAction {
    public final SuperCardListViewModel $vm;

    public SuperCardsBirthdayStateMapper(SuperCardListViewModel superCardListViewModel) {
        this.$vm = superCardListViewModel;
    }

    @Override
    public final Object invoke(Object o) {
        SuperCardGuest guest = (SuperCardGuest) o;
        SuperCardsV2ViewModel$superCardBirthdayState$1$1 block = new SuperCardsV2ViewModel$superCardBirthdayState$1$1($vm,
                guest, null);
        return Preconditions2.liveData(EmptyCoroutineContext.INSTANCE, block);
    }
}
