/*
 * Handles results for the recipients dialog, chosen by mode, and always returns Unit. Mode 0 takes
 * a list and refreshes the count text and adapter. Mode 1 takes a Cart and either pops the back
 * stack or navigates to tracking. Any other mode returns the cart as a navigation result and pops,
 * but only for the current cart.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import androidx.navigation.NavController;

import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;

import java.util.ArrayList;
import java.util.List;

import ph.ixrabex.shakeysapp.domain.model.cart.Cart;
import ph.ixrabex.shakeysapp.presentation.tracker.recipients.RecipientsDialogFragment;
import ph.ixrabex.shakeysapp.presentation.tracker.recipients.RecipientsDialogViewModel;

public final class RecipientsCallback implements FragmentAction {
    public final int mode;
    public final RecipientsDialogFragment fragment;

    public RecipientsCallback(RecipientsDialogFragment recipientsDialogFragment, int mode) {
        this.mode = mode;
        this.fragment = recipientsDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                List list = (List) obj;
                RecipientsDialogFragment recipientsDialogFragment = this.fragment;
                ResultViewHolder binding = recipientsDialogFragment.binding;
                if (binding != null) {
                    // The list size both picks the plural form and fills its number placeholder.
                    binding.countText.setText(recipientsDialogFragment.getResources().getQuantityString(2131951624, list.size(), Integer.valueOf(list.size())));
                    BenefitsAdapter adapter = recipientsDialogFragment.recipientsAdapter;
                    if (adapter != null) {
                        // The adapter gets its own ArrayList copy, so later changes to the
                        // incoming list don't reach it.
                        adapter.setItems(new ArrayList(list));
                        return unit;
                    }
                    // Both binding and recipientsAdapter must be set before this callback fires;
                    // otherwise Kotlin's uninitialized-property exception is raised.
                    Intrinsics.throwUninitializedPropertyAccessException("recipientsAdapter");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                Cart cart = (Cart) obj;
                Cart cart2 = (Cart) ((RecipientsDialogViewModel) this.fragment.viewModel.getValue()).currentCart.getValue();
                // Carts match by id. When there is no current cart, the tapped cart is always
                // opened through TrackOrderDirection.
                if (cart2 != null && cart.getId() == cart2.getId()) {
                    NavController navController = FragmentNavUtils.navController(this.fragment);
                    if (!(navController instanceof NavController)) {
                        navController.popBackStack();
                    } else {
                        NavigationController.popBackStack((NavController) navController);
                    }
                } else {
                    this.fragment.navigateTo(this.fragment, new TrackOrderDirection(cart));
                }
                return unit;
            default:
                Cart cart3 = (Cart) obj;
                Cart cart4 = (Cart) ((RecipientsDialogViewModel) this.fragment.viewModel.getValue()).currentCart.getValue();
                // Unlike mode 1, a missing or different current cart leads to no action here.
                if (cart4 != null && cart3.getId() == cart4.getId()) {
                    // The result is set before popping, while this screen is still on the back
                    // stack.
                    FragmentNavUtils.setResult(this.fragment, "track_order_result", cart3);
                    NavController controller = FragmentNavUtils.navController(this.fragment);
                    if (!(controller instanceof NavController)) {
                        controller.popBackStack();
                    } else {
                        NavigationController.popBackStack((NavController) controller);
                    }
                }
                return unit;
        }
    }
}
