/*
 * Turns a button tap into one screen's navigation step, chosen by the integer type given at
 * construction. The target is cast to the screen class that type's case expects, so a mismatched
 * pair fails with ClassCastException only when the button is tapped. Most cases pop the back
 * stack: through the instrumentation NavigationController wrapper when the controller is a
 * NavHostController, and directly otherwise. Some cases first post a Boolean result through
 * FragmentNavUtils.setResult, so the screen below can read it after the pop.
 */
package unnamed;

import android.os.BaseBundle;
import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import androidx.navigation.fragment.NavHostFragment;

import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;

import kotlin.jvm.internal.Intrinsics;

import ph.ixrabex.shakeysapp.presentation.account.forgotpassword.PasswordUpdateSuccessDialogFragment;
import ph.ixrabex.shakeysapp.presentation.cart.PriceUpdateDialogFragment;
import ph.ixrabex.shakeysapp.presentation.cart.VoucherWarningDialogFragment;

import ph.ixrabex.shakeysapp.presentation.cart.specialinstructions.SpecialInstructionsDialogFragment;
import ph.ixrabex.shakeysapp.presentation.myfavorites.MyFavoritesFragment;
import ph.ixrabex.shakeysapp.presentation.promos.PromoTabFragment;
import ph.ixrabex.shakeysapp.presentation.promos.newstab.NewsTabFragment;
import ph.ixrabex.shakeysapp.presentation.tracker.feedback.OrderFeedBackDialogFragment;
import ph.ixrabex.shakeysapp.presentation.tracker.recipients.RecipientsDialogFragment;

/**
 * ViewClickDispatcher cases 1, 2, 3, 8, 11, 13, 14, 19 and 22, copied: My Favorites' back, the promos tabs' buttons, the
 * close buttons of the feedback, recipients and special-instructions dialogs, and the buttons of the
 * password-updated, price-update and voucher-warning dialogs. {@code type} is the case.
 */
public final class ScreenButtonClick implements View.OnClickListener {
    /**
     * Picks the case in onClick; a value with no case makes the tap do nothing, since the switch
     * has no default.
     */
    public final int type;
    /**
     * The screen the tap acts on; its runtime class must match the class the chosen case casts to.
     */
    public final Object target;

    /**
     * Nothing checks at construction that obj fits i; the pair is trusted until onClick casts.
     */
    public ScreenButtonClick(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /** The feedback dialog's close button: case 3. */
    public ScreenButtonClick(OrderFeedBackDialogFragment orderFeedBackDialogFragment) {
        this(orderFeedBackDialogFragment, 3);
    }

    @Override
    public final void onClick(View it) {
        switch (this.type) {
            case 1: {
                NavController navController = NavHostFragment.findNavController((MyFavoritesFragment) this.target);
                // Both branches pop one destination; only a NavHostController is routed through
                // the instrumentation wrapper.
                if (!(navController instanceof NavHostController)) {
                    navController.popBackStack();
                } else {
                    NavigationController.popBackStack((NavHostController) navController);
                }
                return;
            }
            case 2: {
                BaseFragment newsTabFragment = (NewsTabFragment) this.target;
                // The fragment navigates itself with an action that carries no arguments.
                newsTabFragment.navigateTo(newsTabFragment, new ActionOnlyNavDirections(2131427634));
                return;
            }
            case 3:
                // Unlike the other close buttons, this navigates to a fixed destination id with no
                // arguments or options instead of popping.
                NavHostFragment.findNavController((OrderFeedBackDialogFragment) this.target).navigate(2131427575, null, null);
                return;
            case 8: {
                PasswordUpdateSuccessDialogFragment passwordUpdateSuccessDialogFragment = (PasswordUpdateSuccessDialogFragment) this.target;
                // Intrinsics.areEqual copes with a null value, so a type not yet set goes to the
                // else branch and on to login. Only the profile flow returns to its caller.
                if (Intrinsics.areEqual(((ChangePasswordTypeViewModel) passwordUpdateSuccessDialogFragment.getViewModel()).getChangePasswordType().getValue(), "change_password_from_profile")) {
                    // The result is posted before the pop, while this dialog is still the current
                    // destination.
                    FragmentNavUtils.setResult(passwordUpdateSuccessDialogFragment, "success_update_password", Boolean.TRUE);
                    NavController navController = NavHostFragment.findNavController(passwordUpdateSuccessDialogFragment);
                    if (!(navController instanceof NavHostController)) {
                        navController.popBackStack();
                    } else {
                        NavigationController.popBackStack((NavHostController) navController);
                    }
                } else {
                    // Any other change-password type leaves for the login screen instead of going
                    // back.
                    passwordUpdateSuccessDialogFragment.navigateTo(passwordUpdateSuccessDialogFragment, new PasswordUpdateSuccessToLoginAction());
                }
                return;
            }
            case 11: {
                PriceUpdateDialogFragment priceUpdateDialogFragment = (PriceUpdateDialogFragment) this.target;
                // A true refresh_cart result is posted before the pop, whichever kind of
                // controller then pops.
                FragmentNavUtils.setResult(priceUpdateDialogFragment, "refresh_cart", Boolean.TRUE);
                NavController navController = NavHostFragment.findNavController(priceUpdateDialogFragment);
                if (!(navController instanceof NavHostController)) {
                    navController.popBackStack();
                } else {
                    NavigationController.popBackStack((NavHostController) navController);
                }
                return;
            }
            case 13: {
                BaseFragment promoTabFragment = (PromoTabFragment) this.target;
                // Uses the same action id as the news tab's button in case 2, so both tabs reach
                // the same destination.
                promoTabFragment.navigateTo(promoTabFragment, new ActionOnlyNavDirections(2131427634));
                return;
            }
            case 14: {
                // The recipients dialog only closes; no result is posted.
                NavController navController = NavHostFragment.findNavController((RecipientsDialogFragment) this.target);
                if (!(navController instanceof NavHostController)) {
                    navController.popBackStack();
                } else {
                    NavigationController.popBackStack((NavHostController) navController);
                }
                return;
            }
            case 19: {
                // The special-instructions dialog closes the same way, with no result.
                NavController navController = NavHostFragment.findNavController((SpecialInstructionsDialogFragment) this.target);
                if (!(navController instanceof NavHostController)) {
                    navController.popBackStack();
                } else {
                    NavigationController.popBackStack((NavHostController) navController);
                }
                return;
            }
            case 22: {
                VoucherWarningDialogFragment voucherWarningDialogFragment = (VoucherWarningDialogFragment) this.target;
                // The result key is read from the dialog's own arguments. With no arguments, or no
                // string under that key, no result is posted, but the dialog still closes.
                BaseBundle arguments = voucherWarningDialogFragment.getArguments();
                if (arguments != null) {
                    String string = arguments.getString("voucher_warning_prompt_primary_action_key");
                    if (string != null) {
                        FragmentNavUtils.setResult(voucherWarningDialogFragment, string, Boolean.TRUE);
                    }
                }
                NavController navController = NavHostFragment.findNavController(voucherWarningDialogFragment);
                if (!(navController instanceof NavHostController)) {
                    navController.popBackStack();
                } else {
                    NavigationController.popBackStack((NavHostController) navController);
                }
                return;
            }
        }
    }
}
