/*
 * A Runnable that handles one follow-up for a CartFragment, chosen by action. Each branch first
 * writes null or false under a result key through FragmentNavUtils.setResult. The branch then does
 * its follow-up: it revalidates checkout, deletes the cart named in a pending error event, reloads
 * shared data, or navigates. Action values 0 to 8 each have their own branch, and any other value
 * only resets the B1T1 error result.
 */
package unnamed;

import androidx.navigation.NavController;

import kotlin.Pair;

import ph.ixrabex.shakeysapp.domain.model.cart.Cart;
import ph.ixrabex.shakeysapp.presentation.cart.CartFragment;
import ph.ixrabex.shakeysapp.presentation.cart.CartViewModel;

public final class CartFragmentTask implements Runnable {
    public final int action;
    public final CartFragment fragment;

    public CartFragmentTask(CartFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int action = this.action;
        CartFragment fragment = this.fragment;
        switch (action) {
            // After the mobile number is verified, checkout is validated again with true, but only
            // when the fragment already holds a cart.
            case 0:
                FragmentNavUtils.setResult(fragment, "mobile_number_verified", null);
                Cart cart2 = fragment.getCart();
                if (cart2 != null) {
                    fragment.getViewModel().validateCheckout(cart2, true);
                    return;
                }
                return;
            case 1:
                FragmentNavUtils.setResult(fragment, "error_secondary_action_pna", Boolean.FALSE);
                return;
            // The cart id to delete is read from the content of the welcomePizzaError event.
            // Nothing is deleted if there is no event or its content is null.
            case 2:
                FragmentNavUtils.setResult(fragment, "error_primary_action_welcome_pizza", Boolean.FALSE);
                CartViewModel viewModel = fragment.getViewModel();
                EventWrapper eventWrapper = (EventWrapper) fragment.getViewModel().welcomePizzaError.getValue();
                if (eventWrapper != null) {
                    Integer num = (Integer) eventWrapper.content;
                    if (num != null) {
                        viewModel.deleteCart(num);
                    }
                }
                return;
            // This branch works like the welcome-pizza branch but reads noActiveSupercardError.
            case 3:
                FragmentNavUtils.setResult(fragment, "error_primary_action_no_active_supercard", Boolean.FALSE);
                CartViewModel viewModel2 = fragment.getViewModel();
                EventWrapper eventWrapper2 = (EventWrapper) fragment.getViewModel().noActiveSupercardError.getValue();
                if (eventWrapper2 != null) {
                    Integer num2 = (Integer) eventWrapper2.content;
                    if (num2 != null) {
                        viewModel2.deleteCart(num2);
                    }
                }
                return;
            // After OTP verification, the shared view model reloads and an info dialog opens,
            // built from three string resources.
            case 4:
                FragmentNavUtils.setResult(fragment, "success_verifying_otp", null);
                fragment.getSharedViewModel().triggerInitialLoad();
                String string = fragment.getString(2132083125);
                // getClass throws NullPointerException if the title string is null.
                string.getClass();
                fragment.safeNavigate(fragment, new InfoDialogDirections(string, fragment.getString(2132083124), fragment.getString(2132083090)));
                return;
            // When there is no cart yet, this branch only asks the view model to load it, and no
            // checkout validation runs. When there is a cart, it is validated with false.
            case 5:
                FragmentNavUtils.setResult(fragment, "success_shown_create_order_warning", null);
                Cart cart = fragment.getCart();
                if (cart == null) {
                    fragment.getViewModel().getCart();
                    return;
                } else {
                    fragment.getViewModel().validateCheckout(cart, false);
                    return;
                }
            // Actions 6 and 7 each reset their error result and then navigate by a fixed action
            // id.
            case 6:
                FragmentNavUtils.setResult(fragment, "error_primary_action", Boolean.FALSE);
                fragment.safeNavigate(fragment, new androidx.navigation.ActionOnlyNavDirections(2131427441));
                return;
            case 7:
                FragmentNavUtils.setResult(fragment, "error_primary_action_double_payment", Boolean.FALSE);
                fragment.safeNavigate(fragment, new androidx.navigation.ActionOnlyNavDirections(2131427442));
                return;
            case 8:
                FragmentNavUtils.setResult(fragment, "voucher_already_added", null);
                // The voucher code comes from the "voucher_code" navigation result and is null
                // when that result is absent.
                androidx.lifecycle.MutableLiveData voucherCodeResult = FragmentNavUtils.getResult(fragment, "voucher_code");
                String voucherCode = voucherCodeResult != null ? (String) voucherCodeResult.getValue() : null;
                // Two destinations are opened in sequence. The first gets only is_from_cart, and
                // the second gets the voucher code together with is_from_cart.
                FragmentNavUtils.navController(fragment).navigate(2131429653, androidx.core.os.BundleKt.bundleOf(new Pair[]{new Pair("is_from_cart", Boolean.TRUE)}), null);
                NavController navController = FragmentNavUtils.navController(fragment);
                Pair[] pairArr = new Pair[2];
                pairArr[0] = new Pair("voucher_code", voucherCode);
                Boolean bool = Boolean.TRUE;
                pairArr[1] = new Pair("is_from_cart", bool);
                navController.navigate(2131429645, androidx.core.os.BundleKt.bundleOf(pairArr), null);
                return;
            // Action 9 and any other unmatched value reach this branch.
            default:
                FragmentNavUtils.setResult(fragment, "error_primary_action_b1t1", Boolean.FALSE);
                return;
        }
    }
}
