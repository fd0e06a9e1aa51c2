/*
 * Runs one of two handlers for VoucherFragment, chosen by the kind passed at construction. Kind 0
 * takes a tab name and switches the pager page. Any other kind takes a Boolean and, when the view
 * model says the screen was opened from the cart, sets a "refresh_cart" result and pops back. Both
 * branches return Unit.INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;

import ph.ixrabex.shakeysapp.presentation.voucher.VoucherFragment;

public final class VoucherCallback implements FragmentAction {

    public final int fragment_kind_id;
    public final VoucherFragment fragment;

    public VoucherCallback(VoucherFragment voucherFragment, int kind) {
        this.fragment_kind_id = kind;
        this.fragment = voucherFragment;
    }

    @Override
    public final Object invoke(Object input) {
        int        kind            = this.fragment_kind_id;
        kotlin.Unit unit           = kotlin.Unit.INSTANCE;
        VoucherFragment fragment  = this.fragment;

        switch (kind) {
            case 0:
                String tab      = (String) input;
                tab.getClass();

                byte b;

                // "active" selects page 0, and any other name, including an empty one, selects
                // page 1.
                if (tab.equals("active")) {
                    b = 0;
                } else {
                    b = 1;
                }

                VoucherBinding binding  = fragment.binding;

                if (binding == null) {
                    // This call throws; the throw null only tells the compiler that the branch
                    // ends here.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");

                    throw null;
                }

                binding.viewPager.setCurrentItem(b);
                return unit;
            default:
                // Only a null input is filtered out, so Boolean.FALSE passes too. An isFromCart
                // value that is null or not TRUE skips both the result and the pop.
                if (((Boolean) input) != null
                        && Intrinsics.areEqual(((VoucherStatusViewModel) fragment.getViewModel()).isFromCart().getValue(), Boolean.TRUE)) {

                    FragmentNavUtils.setNavResult(fragment, "refresh_cart", Boolean.TRUE);

                    androidx.navigation.NavController
                            navController   = FragmentNavUtils.findNavController(fragment);

                    // A NavHostController is popped through the New Relic NavigationController
                    // wrapper, and any other controller is popped directly.
                    if (!(navController instanceof androidx.navigation.NavHostController)) {
                        navController.popBackStack();
                    } else {
                        NavigationController.popBackStack((androidx.navigation.NavHostController) navController);
                    }
                }

                return unit;
        }
    }
}
