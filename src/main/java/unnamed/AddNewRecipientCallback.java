/*
 * Handles two events for AddNewRecipientFragment: the result of a launched activity and a tap on
 * the map. An OK result starts the location-permission request with two PermissionResultCallback
 * instances and the fragment's resultLauncher. A cancelled result shows a short toast. A map tap
 * is forwarded as a click on the binding's clickTarget.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.sendtoothers.AddNewRecipientFragment;

public final class AddNewRecipientCallback implements androidx.activity.result.ActivityResultCallback, GoogleMap.OnMapClickListener {
    public final AddNewRecipientFragment fragment;

    public AddNewRecipientCallback(final AddNewRecipientFragment addNewRecipientFragment) {
        this.fragment = addNewRecipientFragment;
    }

    @Override
    public void onActivityResult(final Object o) {
        final ActivityResult activityResult = (ActivityResult) o;
        activityResult.getClass();
        final int resultCode = activityResult.getResultCode();
        final AddNewRecipientFragment addNewRecipientFragment = fragment;
        // -1 and 0 are Activity.RESULT_OK and RESULT_CANCELED; any other result code is ignored.
        if (resultCode == -1) {
            // The two callbacks differ only in their second argument, 0 and 1.
            MapUtils.requestLocationPermission(addNewRecipientFragment, new PermissionResultCallback(addNewRecipientFragment, 0), new PermissionResultCallback(addNewRecipientFragment, 1), addNewRecipientFragment.resultLauncher);
            return;
        }
        if (resultCode == 0) {
            final Context requireContext = addNewRecipientFragment.requireContext();
            Toast.makeText(requireContext, "Cancelled", 0).show();
        }
    }

    @Override
    public void onMapClick(final LatLng latLng) {
        latLng.getClass();
        final ControlHolder h = fragment.binding;
        // binding must be set before a map tap arrives; otherwise Kotlin's uninitialized-property
        // exception is thrown and the throw null after it is never reached.
        if (h != null) {
            h.clickTarget.performClick();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
