/*
 * Click listener shared by two buttons of the super card product screen; the which code given at
 * construction picks the button. Code 0 is add to cart: when the activity's menu is visible and
 * the network is up, it launches addToCart(true) in the view model scope; with no network it shows
 * a short toast; when the menu is not visible it navigates with a fixed action id instead. Any
 * other code launches proceedToProductDetails. Each launch attaches a ProductCompletionHandler,
 * with a different mode for each path.
 */
package ph.ixrabex.shakeysapp.presentation.supercard.detail;

import android.view.View;
import android.widget.Toast;

import ph.ixrabex.shakeysapp.presentation.MainViewModel;

import unnamed.ActionDirections;
import unnamed.AppUtils;
import unnamed.ProductCompletionHandler;
import androidx.lifecycle.ViewModelKt;

public final class ProductClickListener implements View.OnClickListener {
    public final int which;
    public final SuperCardProductFragment $this_with;

    public ProductClickListener(SuperCardProductFragment superCardProductFragment, int i) {
        this.which = i;
        this.$this_with = superCardProductFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.which;
        SuperCardProductFragment superCardProductFragment = this.$this_with;
        switch (i) {
            case 0:
                // areEqual against TRUE treats a null menu visibility value the same as false,
                // which sends the click down the navigation branch.
                if (kotlin.jvm.internal.Intrinsics.areEqual(superCardProductFragment.getActivityViewModel().getMenuVisibility().getValue(), Boolean.TRUE)) {
                    if (!AppUtils.isNetworkAvailable(superCardProductFragment.requireContext())) {
                        Toast.makeText(superCardProductFragment.requireContext(), "No Internet Connection", 0).show();
                    } else {
                        SuperCardProductViewModel viewModel = superCardProductFragment.getViewModel();
                        ProductCompletionHandler productCompletionHandler = new ProductCompletionHandler(viewModel, 0);
                        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), productCompletionHandler, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope$, cont$) -> { viewModel.addToCart(true); return kotlin.Unit.INSTANCE; });
                    }
                } else {
                    superCardProductFragment.navigate(superCardProductFragment, new ActionDirections(2131427709));
                }
                return;
            default:
                SuperCardProductViewModel viewModel2 = superCardProductFragment.getViewModel();
                ProductCompletionHandler productCompletionHandler2 = new ProductCompletionHandler(viewModel2, 2);
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), productCompletionHandler2, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope$, cont$) -> { viewModel2.proceedToProductDetails(); return kotlin.Unit.INSTANCE; });
                return;
        }
    }
}
