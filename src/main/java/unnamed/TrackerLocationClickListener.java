/*
 * Handles clicks on the tracker map, with the action chosen by type. Type 0 shows a coming-soon
 * toast. Any other type tries to call the rider: it reads the rider's mobile number from the view
 * model's current tracking status. If there is no status or no number, it shows a Not Available
 * toast. Otherwise it requests the CALL_PHONE permission with a RiderCallAction holding the
 * number, then chains a TrackerMapObserver.
 */
package unnamed;

import android.content.Context;
import ph.ixrabex.shakeysapp.R;
import android.view.View;
import android.widget.Toast;

import ph.ixrabex.shakeysapp.domain.model.tracking.TrackingStatus;
import ph.ixrabex.shakeysapp.presentation.tracker.map.TrackerLocationFragment;

public final class TrackerLocationClickListener implements View.OnClickListener {
   public final int type;
   public final TrackerLocationFragment fragment;
   public TrackerLocationClickListener(TrackerLocationFragment fragment,int type){
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View it){
      String riderMobileNumber;
      switch (this.type) {
         case 0:
            Context requireContext = this.fragment.requireContext();

              Toast.makeText(requireContext, fragment.getString(R.string.coming_soon_msg), Toast.LENGTH_SHORT).show();
            return;
         default:
            // Reads the status as it is at click time; a null status counts the same as having no
            // number.
            TrackingStatus status = (TrackingStatus)this.fragment.getViewModel().trackingStatus.getValue();
            if (status != null) {
               riderMobileNumber = status.getRiderMobileNumber();
            } else {
               riderMobileNumber = null;
            }

            if (riderMobileNumber == null) {
               Toast.makeText(this.fragment.requireContext(), "Not Available", Toast.LENGTH_SHORT).show();
            } else {
               RiderCallAction callHandler = new RiderCallAction(this.fragment, riderMobileNumber);
               String[] permissions = new String[]{"android.permission.CALL_PHONE"};
               // The permission is requested at click time, and RiderCallAction receives both the
               // fragment and the rider's number.
               LocationPermissions.request(this.fragment, permissions, callHandler).then(new TrackerMapObserver(this.fragment, 0));
            }
      }

   }

}
