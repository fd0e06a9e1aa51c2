/*
 * Pops the order-mode screen off the navigation stack when its toolbar button is tapped. The
 * switch is on the constant 16, so it always takes its single case. target must be a
 * SelectOrderModeFragment, or the cast throws ClassCastException.
 */
package unnamed;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import androidx.navigation.fragment.NavHostFragment;

import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;

import ph.ixrabex.shakeysapp.presentation.cart.ordermode.SelectOrderModeFragment;

/** ViewClickDispatcher case 16, copied: the order-mode screen's toolbar button goes back. */
public final class SelectOrderModeBackClick implements View.OnClickListener {
    public final Object target;

    public SelectOrderModeBackClick(Object target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (16) {
            case 16: {
                NavController navController = NavHostFragment.findNavController((SelectOrderModeFragment) this.target);
                // A NavHostController is popped through the NavigationController wrapper; any
                // other controller pops itself directly.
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
