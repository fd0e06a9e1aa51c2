/*
 * Runnable that, when run, sends a "claim_birth_day_pizza" fragment result from the super card
 * detail fragment, posts the loading dialog state on its view model and then starts the birthday
 * pizza claim coroutine in that view model's scope.
 */
package ph.ixrabex.shakeysapp.presentation.supercard.detail;

import ph.ixrabex.shakeysapp.domain.model.supercard.FreeBie;

import unnamed.CoroutineBuilders;
import unnamed.EmptyState3;
import unnamed.EventWrapper;
import unnamed.FragmentNavUtils;
import unnamed.SuperCardCompletionHandler;
import unnamed.SuperCardDetailViewModel;
import androidx.lifecycle.ViewModelKt;

public final class ClaimFreeBirthdayPizzaRunnable implements Runnable {
    public final SuperCardDetailFragment $this_with;
    public final FreeBie $freeBie;

    public ClaimFreeBirthdayPizzaRunnable(SuperCardDetailFragment superCardDetailFragment, FreeBie freeBie) {
        this.$this_with = superCardDetailFragment;
        this.$freeBie = freeBie;
    }

    @Override
    public final void run() {
        SuperCardDetailFragment fragment = $this_with;
        FragmentNavUtils.sendResult(fragment, "claim_birth_day_pizza", null);
        SuperCardDetailViewModel vm = fragment.getViewModel();
        // The dialog event is posted before the launch, so the loading state is already set when
        // the claim coroutine starts running.
        vm.dialogEvent.setValue(new EventWrapper(EmptyState3.INSTANCE));
        // Mode 0 of SuperCardCompletionHandler goes into the launch context; LoadCampaignsAction
        // in this package uses mode 1 of the same handler.
        SuperCardCompletionHandler superCardCompletionHandler = new SuperCardCompletionHandler(vm, 0);
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(vm), superCardCompletionHandler, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope$, cont$) -> ph.ixrabex.shakeysapp.presentation.supercard.detail.ClaimFreeBirthDayPizzaKt.claimFreeBirthDayPizza(vm, cont$));
    }
}
