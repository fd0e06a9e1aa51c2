/*
 * Closes the recipients summary when its button is clicked, by popping the navigation back stack
 * that holds the dialog.
 */
package ph.ixrabex.shakeysapp.presentation.cart.recipientssummary;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import androidx.navigation.fragment.NavHostFragment;

import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;

/** The recipients summary's button (ViewClickDispatcher case 15): closes the summary. */
public final class RecipientsSummaryCloseListener implements View.OnClickListener {
    /**
     * Stored as Object, but onClick casts it back to RecipientsSummaryDialogFragment.
     */
    public final Object target;

    public RecipientsSummaryCloseListener(RecipientsSummaryDialogFragment target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
                // Throws IllegalStateException if the fragment has no NavController.
                NavController navController = NavHostFragment.findNavController((RecipientsSummaryDialogFragment) this.target);
                // A NavHostController is popped through the New Relic NavigationController helper,
                // and any other controller is popped directly.
                if (!(navController instanceof NavHostController)) {
                    navController.popBackStack();
                } else {
                    NavigationController.popBackStack((NavHostController) navController);
                }
                return;
    }
}
