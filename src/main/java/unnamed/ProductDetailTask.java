/*
 * Runs one follow-up step on a product detail fragment, chosen by index. Every branch first writes
 * a result under a fixed key through FragmentNavUtils.setResult, with null for indexes 2 and 3 and
 * FALSE for every other index. It then may navigate, pop the back stack or update the fragment's
 * view model. Indexes 0 to 10 have their own branches, and any other value, negatives included,
 * takes the default branch, which navigates with ActionToEditProfile.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;

import ph.ixrabex.shakeysapp.presentation.menu.productdetail.ProductDetailFragment;
import ph.ixrabex.shakeysapp.presentation.menu.productdetail.ProductDetailViewModel;

public final class ProductDetailTask implements Runnable
{
    public final int index;
    public final ProductDetailFragment fragment;

    public ProductDetailTask(final ProductDetailFragment fragment, final int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        final int action = this.index;
        // Never reassigned, so it stands in as false wherever a value read in cases 3 and 7 is
        // null.
        boolean fallback = false;
        final ProductDetailFragment fragment = this.fragment;
        // Every case ends in break, so exactly one branch runs per call.
        switch (action) {
            default: {
                FragmentNavUtils.setResult(fragment, "error_primary_incomplete_guest_info", Boolean.FALSE);
                fragment.navigate(fragment, new ActionToEditProfile());
                break;
            }
            case 10: {
                FragmentNavUtils.setResult(fragment, "success_secondary_unlock_benefits", Boolean.FALSE);
                fragment.navigate(fragment, new ProductDetailToNavMenuDirections());
                break;
            }
            case 9: {
                FragmentNavUtils.setResult(fragment, "success_login", Boolean.FALSE);
                // Case 9 applies the counterpart product without navigating, while case 7 applies
                // it only after updating the super card state.
                fragment.getViewModel().applyCounterpartProduct();
                break;
            }
            case 8: {
                FragmentNavUtils.setResult(fragment, "success_primary_action", Boolean.FALSE);
                break;
            }
            case 7: {
                FragmentNavUtils.setResult(fragment, "success_register_super_card", Boolean.FALSE);
                final ProductDetailViewModel n = fragment.getViewModel();
                // A null super card state counts as false, so setSuperCardState then receives
                // (true, false).
                final Boolean superCardEnabled = (Boolean) ph.ixrabex.shakeysapp.presentation.menu.productdetail.ProductDetailFragmentPartsKt.getSuperCardState(fragment.getSharedViewModel()).getValue();
                n.setSuperCardState(true, superCardEnabled != null ? superCardEnabled.booleanValue() : fallback);
                fragment.getViewModel().applyCounterpartProduct();
                final String string = fragment.getString(2132084269);
                final String string2 = fragment.getString(2132083090);
                fragment.navigate(fragment, new ProductDetailToSuccessAction(string, string2));
                break;
            }
            case 6: {
                FragmentNavUtils.setResult(fragment, "error_primary_action_supercard", Boolean.FALSE);
                fragment.navigate(fragment, new ActionRevokeTempAccessToSuperCard());
                break;
            }
            case 5: {
                FragmentNavUtils.setResult(fragment, "success_primary_unlock_benefits", Boolean.FALSE);
                fragment.navigate(fragment, new UnlockBenefitsDestination());
                break;
            }
            case 4: {
                FragmentNavUtils.setResult(fragment, "error_secondary_action_pna", Boolean.FALSE);
                break;
            }
            case 3: {
                FragmentNavUtils.setResult(fragment, "update_birth_date_result", null);
                fragment.getViewModel().isNavigating = true;
                // isNavigating is set before the event is read. Options and price are refreshed
                // unless the current event's content is exactly TRUE: a null event yields !false
                // and refreshes, and content of FALSE or null also refreshes.
                final EventWrapper event = (EventWrapper) fragment.getViewModel().getProductDetailEventsView().getValue();
                if (event != null ? !Intrinsics.areEqual(event.content, Boolean.TRUE) : !fallback) {
                    final ProductDetailViewModel n2 = fragment.getViewModel();
                    final ProductOptionAdapter productOptionAdapter = fragment.productOptionAdapter;
                    // If productOptionAdapter was never set, this branch throws instead of
                    // refreshing.
                    if (productOptionAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("productOptionAdapter");
                        throw null;
                    }
                    n2.updateOptionsAndPrice(productOptionAdapter.options);
                    break;
                }
                break;
            }
            case 2: {
                FragmentNavUtils.setResult(fragment, "register_supercard", null);
                // Two navigations by id run back to back, each on a freshly looked-up controller,
                // with the second after the first.
                FragmentNavUtils.findNavController(fragment).navigate(2131428716);
                FragmentNavUtils.findNavController(fragment).navigate(2131429227);
                break;
            }
            case 1: {
                FragmentNavUtils.setResult(fragment, "error_primary_action", Boolean.FALSE);
                break;
            }
            case 0: {
                FragmentNavUtils.setResult(fragment, "error_secondary_action_supercard", Boolean.FALSE);
                final androidx.navigation.NavController navController = FragmentNavUtils.findNavController(fragment);
                // A NavHostController pops through NavigationController.popBackStack; any other
                // controller pops itself directly.
                if (!(navController instanceof androidx.navigation.NavHostController)) {
                    navController.popBackStack();
                    break;
                }
                NavigationController.popBackStack((androidx.navigation.NavHostController) navController);
                break;
            }
        }
    }
}
