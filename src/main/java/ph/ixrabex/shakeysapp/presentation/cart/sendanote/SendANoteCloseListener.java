/*
 * Leaves the send-a-note dialog when its close control is tapped, by popping the dialog off the
 * navigation back stack.
 */
package ph.ixrabex.shakeysapp.presentation.cart.sendanote;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import androidx.navigation.fragment.NavHostFragment;

import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;

/** The send-a-note dialog's close tap (ViewClickDispatcher case 17): leaves the dialog. */
public final class SendANoteCloseListener implements View.OnClickListener {
    /**
     * Kept as Object, and cast to SendANoteDialogFragment when it is clicked.
     */
    public final Object target;

    public SendANoteCloseListener(SendANoteDialogFragment target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
                // Throws IllegalStateException when no NavController can be found for the
                // fragment.
                NavController navController = NavHostFragment.findNavController((SendANoteDialogFragment) this.target);
                // A NavHostController is popped through New Relic's NavigationController, and any
                // other kind is popped directly.
                if (!(navController instanceof NavHostController)) {
                    navController.popBackStack();
                } else {
                    NavigationController.popBackStack((NavHostController) navController);
                }
                return;
    }
}
