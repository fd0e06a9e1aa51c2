/*
 * Dispatches the taps of a SuperCardProductFragment by clickType. Cases 0 and 2 open the same
 * destination, and case 1 opens the card's product page for the current card type. Case 3 and any
 * other value raise and lower the view model's quantity, keeping its total price equal to quantity
 * times the card price.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;
import ph.ixrabex.shakeysapp.presentation.supercard.detail.SuperCardProductFragment;
import ph.ixrabex.shakeysapp.presentation.supercard.detail.SuperCardProductViewModel;

/** SuperCardClickListener's clicks of SuperCardProductFragment (moved out of it): info, banner, helper card, quantity. */
public final class SuperCardProductClickListener implements View.OnClickListener {
    public final int clickType;
    public final SuperCardProductFragment fragment;

    public SuperCardProductClickListener(SuperCardProductFragment superCardProductFragment, int i) {
        this.clickType = i;
        this.fragment = superCardProductFragment;
    }

    @Override
    public final void onClick(View view) {
        SuperCardProductFragment superCardProductFragment = this.fragment;
        switch (this.clickType) {
            case 0:
                superCardProductFragment.navigate(superCardProductFragment, new ActionIdDirections(2131427711));
                return;
            case 1:
                // The card type comes from the arguments of the current back-stack entry, which is
                // this screen. A missing entry, missing arguments or a missing key all fall back
                // to "Gold".
                NavBackStackEntry currentBackStackEntry = NavHostFragment.findNavController(superCardProductFragment).getCurrentBackStackEntry();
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
                // SuperCardProductCheckout maps "Gold" to the gold SKU and any other type to the
                // classic one.
                NavDirections actionSuperCardProductToCheckout = SuperCardProductCheckout.actionSuperCardProductToCheckout(superCardType);
                superCardProductFragment.navigate(superCardProductFragment, actionSuperCardProductToCheckout);
                return;
            case 2:
                superCardProductFragment.navigate(superCardProductFragment, new ActionIdDirections(2131427711));
                return;
            case 3:
                SuperCardProductViewModel viewModel = superCardProductFragment.getViewModel();
                MutableLiveData mutableLiveData = viewModel.mutableQuantity;
                Object value = mutableLiveData.getValue();
                // The quantity must already be set; a null value throws NullPointerException here.
                value.getClass();
                int intValue2 = ((Number) value).intValue() + 1;
                mutableLiveData.setValue(intValue2);
                // The total is recomputed from the new quantity, not adjusted: quantity 2 at price
                // 250 becomes 3 and 750.
                viewModel.mutableTotalPrice.setValue(intValue2 * viewModel.superCardPrice);
                return;
            default:
                SuperCardProductViewModel viewModel2 = superCardProductFragment.getViewModel();
                MutableLiveData mutableLiveData2 = viewModel2.mutableQuantity;
                Object value2 = mutableLiveData2.getValue();
                value2.getClass();
                // The minus button stops at 1: at quantity 1 nothing changes, so these taps never
                // take the quantity below 1.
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
