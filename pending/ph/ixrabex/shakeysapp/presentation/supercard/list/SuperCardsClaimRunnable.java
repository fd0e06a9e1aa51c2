/*
 * List-screen counterpart of the detail claim runnable: it sends the "claim_birth_day_pizza"
 * fragment result, posts the loading dialog event on SuperCardListViewModel, and then launches the
 * birthday pizza claim in that view model's scope with SuperCardsCompletionHandler mode 0.
 */
package ph.ixrabex.shakeysapp.presentation.supercard.list;

import ph.ixrabex.shakeysapp.domain.model.supercard.FreeBie;

import unnamed.CoroutineBuilders;
import unnamed.EmptyState3;
import unnamed.EventWrapper;
import unnamed.FragmentNavUtils;
import unnamed.SuperCardsCompletionHandler;
import androidx.lifecycle.ViewModelKt;

public final class SuperCardsClaimRunnable implements Runnable {
    public final FreeBie $freeBie;
    public final SuperCardsV2Fragment $this_with;

    public SuperCardsClaimRunnable(SuperCardsV2Fragment superCardsV2Fragment, FreeBie freeBie) {
        this.$this_with = superCardsV2Fragment;
        this.$freeBie = freeBie;
    }

    @Override
    public final void run() {
        SuperCardsV2Fragment fragment = $this_with;
        FragmentNavUtils.sendResult(fragment, "claim_birth_day_pizza", null);
        SuperCardListViewModel vm = fragment.getViewModel();
        vm.dialogEvent.setValue(new EventWrapper(EmptyState3.INSTANCE));
        // The launch comes after the dialog post, so the loading state is showing before the claim
        // runs.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(vm), new SuperCardsCompletionHandler(vm, 0), null, new SuperCardsV2ViewModel$claimFreeBirthDayPizza$2(vm, null), 2);
    }
}
