/*
 * Click handler for the tracker screen. Whatever kind it was built with, a click asks the fragment
 * to navigate along the tracker-to-home action with no arguments.
 */
package unnamed;

import android.view.View;

import ph.ixrabex.shakeysapp.presentation.tracker.TrackerFragment;

public final class TrackerClickListener implements View.OnClickListener {
   public final int kind;
   public final TrackerFragment fragment;

   public TrackerClickListener(TrackerFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View v) {
      int kind = this.kind;
      BaseFragment fragment = this.fragment;
      switch(kind) {
         case 0:
            // The fragment is passed both as the receiver and as the first argument of navigate.
            fragment.navigate(fragment, new androidx.navigation.ActionOnlyNavDirections(ph.ixrabex.shakeysapp.R.id.action_navTracker_to_navHome));
            break;
         default:
            fragment.navigate(fragment, new androidx.navigation.ActionOnlyNavDirections(ph.ixrabex.shakeysapp.R.id.action_navTracker_to_navHome));
      }

   }
}
