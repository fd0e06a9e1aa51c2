/*
 * Confirms the sub-option choices of a SubOptionProductDetailFragment and hands them back to the
 * screen below it. On click it keeps the adapter's options that have a selection. It writes them,
 * with the view model's option value id, into the previous back-stack entry's saved state, then
 * pops this screen.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import androidx.navigation.fragment.NavHostFragment;

import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import ph.ixrabex.shakeysapp.domain.model.product.ProductOption;
import ph.ixrabex.shakeysapp.presentation.menu.productdetail.suboption.SubOptionProductDetailFragment;

/**
 * The sub-product screen's confirm button: ViewClickDispatcher case 20, copied. The sub-options
 * with a selection go back to the sub-option products screen.
 */
public final class SubOptionConfirmClick implements View.OnClickListener {
    public final Object target;

    public SubOptionConfirmClick(SubOptionProductDetailFragment fragment, int kind) {
        this.target = fragment;
    }

    @Override
    public final void onClick(View view) {
                SubOptionProductDetailFragment subOptionProductDetailFragment = (SubOptionProductDetailFragment) this.target;
                ProductOptionAdapter productOptionAdapter = subOptionProductDetailFragment.productOptionAdapter;
                // The adapter is a late-initialised property: reading it before the fragment sets
                // it up throws UninitializedPropertyAccessException naming "productOptionAdapter".
                if (productOptionAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("productOptionAdapter");
                    throw null;
                }
                ArrayList options = productOptionAdapter.options;
                ArrayList arrayList = new ArrayList<>();
                for (Object obj : options) {
                    ProductOption productOption = (ProductOption) obj;
                    // An option counts as chosen when it has a single selected value or a
                    // non-empty list of selected values; with no choices the screen below receives
                    // an empty list.
                    if (productOption.getSelectedValue() == null && productOption.getSelectedValues().isEmpty()) {
                        continue;
                    }
                    arrayList.add(obj);
                }
                // The result goes to the entry that opened this screen; without one nothing is
                // written, but the screen is still popped below.
                NavBackStackEntry backStackEntry = NavHostFragment.findNavController(subOptionProductDetailFragment).getPreviousBackStackEntry();
                if (backStackEntry != null) {
                    SavedStateHandle savedStateHandle = backStackEntry.getSavedStateHandle();
                    if (savedStateHandle != null) {
                        Integer value3 = (Integer) subOptionProductDetailFragment.getViewModel().getOptionValueId()
                                .getValue();
                        // An unset option value id is sent as -1, so the receiver always finds an
                        // int under this key.
                        savedStateHandle.set("option_value_id", value3 != null ? value3.intValue() : -1);
                        savedStateHandle.set("selected_product_sub_options", arrayList);
                    }
                }
                // The pop comes after the saved state is written, so the previous screen finds
                // both values when it becomes current again.
                NavController navController = NavHostFragment.findNavController(subOptionProductDetailFragment);
                if (!(navController instanceof NavHostController)) {
                    navController.popBackStack();
                } else {
                    NavigationController.popBackStack((NavHostController) navController);
                }
                return;
    }
}
