/*
 * Maps a SuperCardGuest to a LiveData of ResultState by running superCardBirthdayState for that
 * guest inside a liveData builder that is bound to the detail view model.
 */
package ph.ixrabex.shakeysapp.presentation.supercard.detail;

import kotlin.coroutines.EmptyCoroutineContext;

import ph.ixrabex.shakeysapp.domain.model.supercard.SuperCardGuest;

import unnamed.FragmentAction;
import unnamed.SuperCardDetailViewModel;

public final class SuperCardBirthdayStateMapper implements FragmentAction {
    public final SuperCardDetailViewModel $vm;

    public SuperCardBirthdayStateMapper(SuperCardDetailViewModel superCardDetailViewModel) {
        this.$vm = superCardDetailViewModel;
    }

    @Override
    public final Object invoke(Object o) {
        SuperCardGuest guest = (SuperCardGuest) o;
        // The 5000 ms timeout keeps the block running for five seconds after the last observer
        // leaves, so a quick re-observe does not restart it.
        return androidx.lifecycle.CoroutineLiveDataKt.<unnamed.ResultState<?>>liveData(EmptyCoroutineContext.INSTANCE, 5000L, (scope, cont) -> SuperCardBirthdayStateKt.superCardBirthdayState($vm, scope, guest, cont));
    }
}
