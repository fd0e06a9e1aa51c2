package unnamed;

import android.os.BaseBundle;
import android.view.View;

import ph.ixrabex.shakeysapp.presentation.supercard.detail.SuperCardProductFragment;
import ph.ixrabex.shakeysapp.presentation.supercard.detail.SuperCardProductViewModel;

public final class SuperCardClickListener implements View.OnClickListener {
    // Selects which button of the fragment this listener handles
    public final int action;
    public final SuperCardProductFragment fragment;

    public SuperCardClickListener(SuperCardProductFragment superCardProductFragment, int i) {
        this.action = i;
        this.fragment = superCardProductFragment;
    }

    @Override
    public final void onClick(View view) {
        SuperCardProductFragment superCardProductFragment = this.fragment;
        // Codes 3 and above adjust quantity; any code other than 0 to 3 decrements.
        switch (this.action) {
            case 0:
                // Actions 0 and 2 lead to the same navigation destination.
                superCardProductFragment.navigate(superCardProductFragment, new ActionIdDirections(2131427711));
                return;
            case 1:
                ik3 currentBackStackEntry = FragmentNavigation.from(superCardProductFragment).backStack.current();
                // Card type comes from the current back stack entry's arguments; with no entry,
                // bundle or key, "Gold" is used.
                String superCardType = null;
                if (currentBackStackEntry != null) {
                    BaseBundle bundle = currentBackStackEntry.T.a();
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
                p13 mutableLiveData = viewModel.mutableQuantity;
                Object value = mutableLiveData.d();
                // Throws if the quantity holds null instead of incrementing.
                value.getClass();
                int intValue2 = ((Number) value).intValue() + 1;
                mutableLiveData.i(intValue2);
                // Total is always recomputed from the new quantity, e.g. 3 cards at price 500 give
                // 1500.
                viewModel.mutableTotalPrice.i(intValue2 * viewModel.superCardPrice);
                return;
            default:
                SuperCardProductViewModel viewModel2 = superCardProductFragment.getViewModel();
                p13 mutableLiveData2 = viewModel2.mutableQuantity;
                Object value2 = mutableLiveData2.d();
                value2.getClass();
                // Quantity never drops below 1; at 1 the click does nothing.
                if (((Number) value2).intValue() > 1) {
                    Object value3 = mutableLiveData2.d();
                    value3.getClass();
                    int intValue3 = ((Number) value3).intValue() - 1;
                    mutableLiveData2.i(intValue3);
                    viewModel2.mutableTotalPrice.i(intValue3 * viewModel2.superCardPrice);
                    return;
                }
                return;
        }
    }
}
