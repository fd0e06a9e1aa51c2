package ph.ixrabex.shakeysapp.presentation.supercard.detail;

import kotlinx.coroutines.flow.l;

import unnamed.Callback2;
import unnamed.CoroutineBuilders;
import unnamed.LiveValue;
import unnamed.SuperCardCompletionHandler;
import unnamed.SuperCardDetailViewModel;
import unnamed.UnitValue;
import androidx.lifecycle.ViewModelKt;

/**
 * Reloads the detail screen. It marks loading, fires both shared triggers with the unit value,
 * then reloads campaigns.
 */
public final class LoadCampaignsAction implements Callback2 {
    public final SuperCardDetailFragment $this_with;

    public LoadCampaignsAction(SuperCardDetailFragment superCardDetailFragment) {
        this.$this_with = superCardDetailFragment;
    }

    @Override
    public final Object invoke() {
        SuperCardDetailFragment fragment = $this_with;
        l isLoading = fragment.isLoading;
        // Loading is set first, so it is already on when either trigger starts a refresh.
        isLoading.m(null, Boolean.TRUE);
        LiveValue refreshTrigger = fragment.getSharedViewModel().refreshTrigger;
        UnitValue unit = UnitValue.INSTANCE;
        refreshTrigger.setValue(unit);
        fragment.getSharedViewModel().reloadTrigger.setValue(unit);
        SuperCardDetailViewModel vm = fragment.getViewModel();
        SuperCardCompletionHandler superCardCompletionHandler = new SuperCardCompletionHandler(vm, 1);
        // The handler here is built with 1; the birthday claim on this screen builds it with 0.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(vm), superCardCompletionHandler, null, new SuperCardDetailViewModel$loadCampaigns$2(vm, null), 2);
        return unit;
    }
}
