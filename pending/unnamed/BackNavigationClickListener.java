package unnamed;

import android.view.View;

import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;

import ph.ixrabex.shakeysapp.presentation.promos.FullMechanicsDialogFragment;

/**
 * Every kind pops the back stack of the fragment's host on click.
 */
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
         FragmentHost host = ViewModelFactories.findNavController(this.fragment);
         // NavDestinationFragment hosts pop through the NavigationController static call. Other
         // hosts pop directly.
         if(host instanceof NavDestinationFragment) {
            NavigationController.popBackStack((NavDestinationFragment)host);
         } else {
            host.popBackStack();
         }
      }

   }
}
