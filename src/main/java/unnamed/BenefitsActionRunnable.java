/*
 * Runnable that performs one of three follow-up actions on a benefits fragment, chosen by the kind
 * code given at construction. Each branch first sets its own saved flag to false and then
 * navigates.
 */
package unnamed;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;

import ph.ixrabex.shakeysapp.presentation.MainViewModel;
import ph.ixrabex.shakeysapp.presentation.supercard.detail.benefits.BenefitsFragment;

public final class BenefitsActionRunnable implements Runnable {
    public final int kind;
    public final BenefitsFragment fragment;

    public BenefitsActionRunnable(BenefitsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        BenefitsFragment fragment = this.fragment;
        // Kind 0 opens a fixed destination, kind 1 handles a created cart, and every other value
        // goes back.
        switch (this.kind) {
            case 0:
                FragmentNavUtils.setSavedFlag(fragment, "success_primary_action", Boolean.FALSE);
                fragment.navigateTo(fragment, new ActionDirections(2131427416));
                break;
            case 1:
                FragmentNavUtils.setSavedFlag(fragment, "success_cart_created", Boolean.FALSE);
                // The cart and the user's cards (their freebies) are refreshed before the success
                // dialog is shown.
                MainViewModel sharedViewModel = fragment.getSharedViewModel();
                sharedViewModel.refreshCart(true);
                BenefitsPartsKt.reloadSuperCards(fragment.getSharedViewModel());
                // The prompt dialog gets four strings, all resolved from resources at the moment
                // of the call.
                fragment.navigateTo(fragment, new PromptDialogArgs(fragment.getString(2132084176), fragment.getString(2132084178), fragment.getString(2132083917), fragment.getString(2132083369)));
                break;
            default:
                FragmentNavUtils.setSavedFlag(fragment, "success_secondary_action", Boolean.FALSE);
                NavController it = FragmentNavUtils.findNavController(fragment);
                // A plain controller uses navigateUp, while a host controller is popped through
                // the instrumented helper.
                if (!(it instanceof NavHostController)) {
                    it.navigateUp();
                } else {
                    NavigationController.popBackStack((NavHostController) it);
                }
                break;
        }

    }
}
