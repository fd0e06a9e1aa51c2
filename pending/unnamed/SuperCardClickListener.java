package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;
import java.util.List;
import ph.ixrabex.shakeysapp.domain.model.clevertap.Campaign;
import ph.ixrabex.shakeysapp.presentation.supercard.SuperCardV2Fragment;
import ph.ixrabex.shakeysapp.presentation.supercard.detail.SuperCardProductFragment;
import ph.ixrabex.shakeysapp.presentation.supercard.detail.SuperCardProductViewModel;

public final class SuperCardClickListener implements View.OnClickListener {
    public final int clickType;
    public final SuperCardV2Fragment superCardFragment;
    public final SuperCardProductFragment fragment;

    public SuperCardClickListener(SuperCardV2Fragment superCardV2Fragment, int clickType) {
        this.clickType = clickType;
        this.superCardFragment = superCardV2Fragment;
        this.fragment = null;
    }

    public SuperCardClickListener(SuperCardProductFragment superCardProductFragment, int i) {
        this.clickType = i;
        this.superCardFragment = null;
        this.fragment = superCardProductFragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.fragment != null) {
            onProductClick(view);
            return;
        }
        // Each clickType picks one navigation target for the same fragment.
        SuperCardV2Fragment fragment = this.superCardFragment;
        switch (this.clickType) {
            case 0:
                // Only an explicit TRUE selects the first action; false or null selects the
                // second.
                if (Intrinsics.areEqual(fragment.getSharedViewModel().toggleState.getValue(), Boolean.TRUE)) {
                    fragment.navigate(fragment, new ActionDirection(2131427733));
                } else {
                    fragment.navigate(fragment, new ActionDirection(2131427724));
                }
                return;
            case 1:
                // Types 1 and 5 navigate to the same action.
                fragment.navigate(fragment, new ActionDirection(2131427727));
                return;
            case 2:
                fragment.navigate(fragment, new SuperCardArgs("Gold"));
                return;
            case 3:
                fragment.navigate(fragment, new SuperCardArgs("Classic"));
                return;
            case 4:
                fragment.navigate(fragment, new SuperCardDirection());
                return;
            case 5:
                fragment.navigate(fragment, new ActionDirection(2131427727));
                return;
            default: {
                // Acts only on a loaded campaign list. An empty list or any other state does
                // nothing. The first campaign is opened, then its id is reported to the shared
                // view model.
                ResultState state = (ResultState) fragment.getCampaignViewModel().campaigns.getValue();
                if (state instanceof SuccessState) {
                    Campaign campaign = (Campaign) CollectionUtils.firstOrNull((List) ((SuccessState) state).data);
                    if (campaign != null) {
                        Context context = fragment.requireContext();
                        campaign.openDeepLink(context);
                        fragment.getSharedViewModel().onCampaignOpened(campaign.getId());
                    }
                }
                return;
            }
        }
    }

    /** The clicks of SuperCardProductFragment. */
    private void onProductClick(View view) {
        SuperCardProductFragment superCardProductFragment = this.fragment;
        // Codes 3 and above adjust quantity; any code other than 0 to 3 decrements.
        switch (this.clickType) {
            case 0:
                // Actions 0 and 2 lead to the same navigation destination.
                superCardProductFragment.navigate(superCardProductFragment, new ActionIdDirections(2131427711));
                return;
            case 1:
                NavBackStackEntry currentBackStackEntry = NavHostFragment.findNavController(superCardProductFragment).getCurrentBackStackEntry();
                // Card type comes from the current back stack entry's arguments; with no entry,
                // bundle or key, "Gold" is used.
                String superCardType = null;
                if (currentBackStackEntry != null) {
                    Bundle bundle = currentBackStackEntry.getArguments();
                    if (bundle != null) {
                        superCardType = bundle.getString("super_card_type");
                    }
                }
                if (superCardType == null) {
                    superCardType = "Gold";
                }
                SuperCardProductFragmentDirections$ActionSuperCardProductToCheckout actionSuperCardProductToCheckout = new SuperCardProductFragmentDirections$ActionSuperCardProductToCheckout(superCardType);
                superCardProductFragment.navigate(superCardProductFragment, actionSuperCardProductToCheckout);
                return;
            case 2:
                superCardProductFragment.navigate(superCardProductFragment, new ActionIdDirections(2131427711));
                return;
            case 3:
                SuperCardProductViewModel viewModel = superCardProductFragment.getViewModel();
                MutableLiveData mutableLiveData = viewModel.mutableQuantity;
                Object value = mutableLiveData.getValue();
                // Throws if the quantity holds null instead of incrementing.
                value.getClass();
                int intValue2 = ((Number) value).intValue() + 1;
                mutableLiveData.setValue(intValue2);
                // Total is always recomputed from the new quantity, e.g. 3 cards at price 500 give
                // 1500.
                viewModel.mutableTotalPrice.setValue(intValue2 * viewModel.superCardPrice);
                return;
            default:
                SuperCardProductViewModel viewModel2 = superCardProductFragment.getViewModel();
                MutableLiveData mutableLiveData2 = viewModel2.mutableQuantity;
                Object value2 = mutableLiveData2.getValue();
                value2.getClass();
                // Quantity never drops below 1; at 1 the click does nothing.
                if (((Number) value2).intValue() > 1) {
                    Object value3 = mutableLiveData2.getValue();
                    value3.getClass();
                    int intValue3 = ((Number) value3).intValue() - 1;
                    mutableLiveData2.setValue(intValue3);
                    viewModel2.mutableTotalPrice.setValue(intValue3 * viewModel2.superCardPrice);
                    return;
                }
                return;
        }
    }
}
