/*
 * Single-argument action with two behaviours picked by which, where $tmp0 holds either a fragment
 * or a view model. Code 0 treats $tmp0 as the benefits fragment, posts the loading dialog event
 * and launches the birthday pizza claim; the argument to invoke is ignored. Any other code treats
 * $tmp0 as a BenefitsViewModel and returns a liveData that runs freeBies with a 5000 ms timeout.
 */
package ph.ixrabex.shakeysapp.presentation.supercard.detail.benefits;

import kotlin.coroutines.EmptyCoroutineContext;

import unnamed.BenefitsCompletionHandler;
import unnamed.BenefitsViewModel;
import unnamed.EmptyState3;
import unnamed.EventWrapper;
import unnamed.FragmentAction;
import androidx.lifecycle.ViewModelKt;

public final class BenefitsActionHandler implements FragmentAction {
    public final int which;
    /**
     * Its type must match which: a BaseFragment for 0 and a BenefitsViewModel otherwise, or the
     * cast in invoke throws ClassCastException.
     */
    public final Object $tmp0;

    public BenefitsActionHandler(Object obj, int i) {
        this.which = i;
        this.$tmp0 = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.which;
        Object obj2 = this.$tmp0;
        switch (i) {
            case 0:
                {
                    unnamed.BaseFragment fragment = (unnamed.BaseFragment) obj2; // a BenefitsFragment
                    BenefitsViewModel vm = (BenefitsViewModel) fragment.getViewModel();
                    vm.dialogEvent.setValue(new EventWrapper(EmptyState3.INSTANCE));
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(vm), new BenefitsCompletionHandler(vm), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope$, cont$) -> unnamed.ClaimFreeBirthDayPizzaActionKt.claimFreeBirthDayPizza(vm, cont$));
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    BenefitsViewModel vm = (BenefitsViewModel) obj2;
                    return androidx.lifecycle.CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, 5000L, (scope, cont) -> unnamed.FreeBiesKt.freeBies(scope, vm, cont));
                }
        }
    }
}
