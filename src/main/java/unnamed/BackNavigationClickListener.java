/*
 * Click listener that pops the back stack of the fragment's NavController; every kind takes the
 * same path.
 */
package unnamed;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;

import ph.ixrabex.shakeysapp.presentation.promos.FullMechanicsDialogFragment;

public final class BackNavigationClickListener implements View.OnClickListener {
   public final FullMechanicsDialogFragment fragment;
   public final int kind;

   public BackNavigationClickListener(FullMechanicsDialogFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch(this.kind) {
      case 0:
      default:
         // The controller is looked up at click time rather than stored.
         NavController host = FragmentNavUtils.findNavController(this.fragment);
         // A NavHostController pops through the instrumentation wrapper's static popBackStack;
         // other controllers pop directly.
         if(host instanceof NavHostController) {
            NavigationController.popBackStack((NavHostController)host);
         } else {
            host.popBackStack();
         }
      }

   }
}
