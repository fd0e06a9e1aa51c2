/*
 * Pops the navigation back stack for a security code dialog fragment. Action 0 and every other
 * action run identical code, finding the NavController for the fragment through FragmentNavUtils.
 */
package unnamed;

import android.view.View;
import androidx.navigation.NavController;

import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;

import ph.ixrabex.shakeysapp.presentation.supercard.registration.SecurityCodeDialogFragment;

public final class PopBackStackClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final SecurityCodeDialogFragment fragment;

    public PopBackStackClickListener(SecurityCodeDialogFragment securityCodeDialogFragment, int action) {
        this.action = action;
        this.fragment = securityCodeDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                NavController navController = FragmentNavUtils.findNavController(fragment);
                // When the instance check holds, the pop goes through
                // NavigationController.popBackStack with the cast controller instead of calling
                // popBackStack directly.
                if (!(navController instanceof NavController)) {
                    navController.popBackStack();
                } else {
                    NavigationController.popBackStack((NavController) navController);
                }
                break;
            default:
                NavController otherNavController = FragmentNavUtils.findNavController(fragment);
                if (!(otherNavController instanceof NavController)) {
                    otherNavController.popBackStack();
                } else {
                    NavigationController.popBackStack((NavController) otherNavController);
                }
                break;
        }
    }
}
