/*
 * Reacts to events from the sub-option products screen, with the action code fixed at construction
 * choosing the behaviour. Code 0 renders a load result: a shimmer while idle, the product list on
 * success, an error toast on EmptyError, and otherwise it only stops the refresh spinner. Code 1
 * and every other code both send option_id, option_value_id and selected_product_sub_options back
 * to the previous screen and then leave; they differ in where those values come from. Every branch
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;

import java.util.ArrayList;
import java.util.List;

import ph.ixrabex.shakeysapp.domain.model.product.OptionValue;
import ph.ixrabex.shakeysapp.domain.model.product.ProductOption;
import ph.ixrabex.shakeysapp.presentation.menu.productdetail.suboption.SubOptionProductsFragment;

public final class SubOptionProductsCallback implements FragmentAction {
    public final SubOptionProductsFragment fragment;
    public final int action;

    public SubOptionProductsCallback(SubOptionProductsFragment subOptionProductsFragment, int i) {
        this.action = i;
        this.fragment = subOptionProductsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unit is the result of every action, since the callback works only through its effects.
        Unit unit = Unit.INSTANCE;
        SubOptionProductsFragment subOptionProductsFragment = this.fragment;
        switch (this.action) {
            case 0:
                ResultState resource = (ResultState) obj;
                if (Intrinsics.areEqual(resource, IdleState.INSTANCE)) {
                    // Each binding and adapter access throws an
                    // UninitializedPropertyAccessException naming the property while it is still
                    // null, so this callback must run only after the fragment has set them up.
                    FragmentSubOptionProductsBinding fragmentBenefitsBinding = subOptionProductsFragment.binding;
                    if (fragmentBenefitsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Idle shows and animates the shimmer and hides the list until data arrives.
                    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) fragmentBenefitsBinding.shimmerView;
                    shimmerFrameLayout.startShimmer();
                    shimmerFrameLayout.setVisibility(0);
                    FragmentSubOptionProductsBinding fragmentBenefitsBinding2 = subOptionProductsFragment.binding;
                    if (fragmentBenefitsBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RecyclerView) fragmentBenefitsBinding2.listView).setVisibility(8);
                } else {
                    boolean z = resource instanceof SuccessState;
                    if (z) {
                        FragmentSubOptionProductsBinding fragmentBenefitsBinding3 = subOptionProductsFragment.binding;
                        if (fragmentBenefitsBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((SwipeRefreshLayout) fragmentBenefitsBinding3.refreshView).setRefreshing(false);
                        // Success stops the pull-to-refresh spinner before showContent, then hands
                        // the result data, cast to a List, to the adapter.
                        subOptionProductsFragment.showContent();
                        SubProductsAdapter benefitsAdapter = subOptionProductsFragment.subProductsAdapter;
                        if (benefitsAdapter != null) {
                            benefitsAdapter.submitList((List) ((SuccessState) resource).data);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("subProductsAdapter");
                            throw null;
                        }
                    } else if (resource instanceof EmptyError) {
                        FragmentSubOptionProductsBinding fragmentBenefitsBinding4 = subOptionProductsFragment.binding;
                        if (fragmentBenefitsBinding4 != null) {
                            ((SwipeRefreshLayout) fragmentBenefitsBinding4.refreshView).setRefreshing(false);
                            subOptionProductsFragment.showContent();
                            // EmptyError reports the carried throwable as a toast using the
                            // fragment's context; requireContext throws if the fragment is
                            // detached.
                            Context requireContext = subOptionProductsFragment.requireContext();
                            TextHelper.showErrorToast(((EmptyError) resource).throwable, requireContext, 1);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        // Any other state only stops the spinner; shimmer and list visibility are
                        // left as they were.
                        FragmentSubOptionProductsBinding fragmentBenefitsBinding5 = subOptionProductsFragment.binding;
                        if (fragmentBenefitsBinding5 != null) {
                            ((SwipeRefreshLayout) fragmentBenefitsBinding5.refreshView).setRefreshing(false);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
                return unit;
            case 1:
                List list = (List) obj;
                // The previous back stack entry is the screen being returned to, and its saved
                // state receives the results. If there is no previous entry, nothing is stored,
                // but navigation below still happens.
                NavBackStackEntry navBackStackEntry = FragmentNavUtils.findNavController(subOptionProductsFragment).getPreviousBackStackEntry();
                if (navBackStackEntry != null) {
                    SavedStateHandle savedValues = navBackStackEntry.getSavedStateHandle();
                    if (savedValues != null) {
                        Integer optionId = (Integer) ((SubOptionProductsViewModel) subOptionProductsFragment.viewModel.getValue()).optionId.getValue();
                        // A null option id in the view model is written as -1.
                        savedValues.set("option_id", optionId != null ? optionId.intValue() : -1);
                        Integer optionValueId = null;
                        // option_value_id is read from this screen's own current entry through its
                        // LiveData's current value and written on unchanged, so null is passed
                        // along when it was never set.
                        NavBackStackEntry previousBackStackEntry = FragmentNavUtils.findNavController(subOptionProductsFragment).getCurrentBackStackEntry();
                        if (previousBackStackEntry != null) {
                            SavedStateHandle previousValues = previousBackStackEntry.getSavedStateHandle();
                            if (previousValues != null) {
                                optionValueId = (Integer) previousValues.getLiveData("option_value_id").getValue();
                            }
                        }
                        savedValues.set("option_value_id", optionValueId);
                        // The list passed to this action is stored as the selected sub-options
                        // without filtering.
                        savedValues.set("selected_product_sub_options", list);
                    }
                }
                NavController findNavController = FragmentNavUtils.findNavController(subOptionProductsFragment);
                // A NavHostController is popped through NavigationController.popBackStack; any
                // other controller navigates up instead.
                if (!(findNavController instanceof NavHostController)) {
                    findNavController.navigateUp();
                } else {
                    NavigationController.popBackStack((NavHostController) findNavController);
                }
                return unit;
            default:
                OptionValue optionValue = (OptionValue) obj;
                // Only sub-options with a selection are kept: one with selectedValue set, or with
                // at least one entry in selectedValues. One with a null selectedValue and an empty
                // list is dropped.
                Iterable iterable = optionValue.getSubOptions();
                ArrayList arrayList = null;
                // If getSubOptions returns null, the result list stays null and null is sent as
                // the selection.
                if (iterable != null) {
                    ArrayList destination = new ArrayList();
                    for (Object element : iterable) {
                        ProductOption productOption = (ProductOption) element;
                        if (!(productOption.getSelectedValue() == null && productOption.getSelectedValues().isEmpty())) {
                            destination.add(element);
                        }
                    }
                    arrayList = destination;
                }
                Integer optionId2 = (Integer) ((SubOptionProductsViewModel) subOptionProductsFragment.viewModel.getValue()).optionId.getValue();
                // Unlike action 1, the option value id comes straight from the chosen OptionValue,
                // and the results go through setBackStackResult rather than directly through a
                // previous entry's saved state handle.
                FragmentNavUtils.setBackStackResult(subOptionProductsFragment, "option_id", optionId2 != null ? optionId2.intValue() : -1);
                FragmentNavUtils.setBackStackResult(subOptionProductsFragment, "option_value_id", optionValue.getId());
                FragmentNavUtils.setBackStackResult(subOptionProductsFragment, "selected_product_sub_options", arrayList);
                NavController findNavController2 = FragmentNavUtils.findNavController(subOptionProductsFragment);
                if (!(findNavController2 instanceof NavHostController)) {
                    findNavController2.navigateUp();
                } else {
                    NavigationController.popBackStack((NavHostController) findNavController2);
                }
                return unit;
        }
    }
}
