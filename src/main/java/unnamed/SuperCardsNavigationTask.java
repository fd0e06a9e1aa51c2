/*
 * Runnable bound to a SuperCardsV2Fragment whose index picks one of four actions. Each branch
 * first sets a result flag back to FALSE. It then either reloads cards, refreshes the cart and
 * opens a success screen, or navigates to a fixed destination.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavBackStackEntry;
import ph.ixrabex.shakeysapp.R;
import ph.ixrabex.shakeysapp.presentation.supercard.list.SuperCardsV2Fragment;

public final class SuperCardsNavigationTask implements Runnable {

    public final int index;
    public final SuperCardsV2Fragment fragment;

    public SuperCardsNavigationTask(SuperCardsV2Fragment superCardsV2Fragment, int i) {
        this.index = i;
        this.fragment = superCardsV2Fragment;
    }

    @Override
    public final void run() {
        int i = this.index;
        SuperCardsV2Fragment superCardsV2Fragment = this.fragment;
        switch (i) {
            case 0:
                // Index 0 clears the registration flag on the previous back stack entry when one
                // exists, and reloads cards in either case.
                NavBackStackEntry previousEntry = FragmentNavUtils.navController(superCardsV2Fragment).getPreviousBackStackEntry();
                if (previousEntry != null) {
                    SavedStateHandle savedState = previousEntry.getSavedStateHandle();
                    if (savedState != null) {
                        // Setting FALSE means a later read of this key sees false until something
                        // sets it again.
                        savedState.set("success_register_super_card", Boolean.FALSE);
                    }
                }
                superCardsV2Fragment.reloadCards();
                break;
            case 1:
                // Refreshes the cart before navigating with two message strings and a third label;
                // only the first string is null-checked.
                FragmentNavUtils.putResult(superCardsV2Fragment, "success_cart_created", Boolean.FALSE);
                superCardsV2Fragment.getActivityViewModel().refreshCart(true);
                String string = superCardsV2Fragment.getString(2132084176);
                string.getClass();
                String string2 = superCardsV2Fragment.getString(2132084178);
                superCardsV2Fragment.navigate(superCardsV2Fragment, new SuccessCartCreatedNavAction(string, string2, superCardsV2Fragment.getString(2132083917)));
                break;
            case 2:
                FragmentNavUtils.putResult(superCardsV2Fragment, "error_primary_incomplete_guest_info", Boolean.FALSE);
                superCardsV2Fragment.navigate(superCardsV2Fragment, new ActionOnlyNavDirections(R.id.action_superCardV2Fragment_to_errorIncompleteGuestInfoDialogFragment));
                break;
            // Any index other than 0, 1 or 2 lands here.
            default:
                FragmentNavUtils.putResult(superCardsV2Fragment, "success_primary_action", Boolean.FALSE);
                superCardsV2Fragment.navigate(superCardsV2Fragment, new ActionOnlyNavDirections(2131427736));
                break;
        }
    }
}
