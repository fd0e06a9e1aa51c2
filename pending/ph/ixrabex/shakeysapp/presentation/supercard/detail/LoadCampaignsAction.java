/*
 * Zero-argument action that refreshes the super card detail screen: it marks the fragment as
 * loading, fires the shared view model's refresh and reload triggers with Unit, and then launches
 * loadCampaigns in the detail view model's scope. It returns Unit, so callers get nothing beyond
 * these side effects.
 */
package ph.ixrabex.shakeysapp.presentation.supercard.detail;

import kotlinx.coroutines.flow.l;

import kotlin.jvm.functions.Function0;
import unnamed.CoroutineBuilders;
import unnamed.LiveValue;
import unnamed.SuperCardCompletionHandler;
import unnamed.SuperCardDetailViewModel;
import androidx.lifecycle.ViewModelKt;

public final class LoadCampaignsAction implements Function0 {
    public final SuperCardDetailFragment $this_with;

    public LoadCampaignsAction(SuperCardDetailFragment superCardDetailFragment) {
        this.$this_with = superCardDetailFragment;
    }

    @Override
    public final Object invoke() {
        SuperCardDetailFragment fragment = $this_with;
        l isLoading = fragment.isLoading;
        // The loading flag is set to TRUE before either trigger fires, so observers see loading
        // before any refresh work is requested.
        isLoading.m(null, Boolean.TRUE);
        LiveValue refreshTrigger = fragment.getSharedViewModel().refreshTrigger;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        refreshTrigger.setValue(unit);
        fragment.getSharedViewModel().reloadTrigger.setValue(unit);
        SuperCardDetailViewModel vm = fragment.getViewModel();
        SuperCardCompletionHandler superCardCompletionHandler = new SuperCardCompletionHandler(vm, 1);
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(vm), superCardCompletionHandler, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope$, cont$) -> ph.ixrabex.shakeysapp.presentation.supercard.detail.LoadCampaignsKt.loadCampaigns(vm, cont$));
        return unit;
    }
}
