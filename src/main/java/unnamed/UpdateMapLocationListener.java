/*
 * Handles an activity result and the map's camera movement for its fragment. A successful result
 * prefills the map from the address and requests the current location, and a cancelled one shows a
 * toast. The submit button is disabled while the camera moves and re-enabled when it stops, and at
 * that point the camera target becomes the selected coordinates.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.widget.Button;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.delivery.UpdateMapLocationFragment;

public final class UpdateMapLocationListener implements androidx.activity.result.ActivityResultCallback<ActivityResult>, GoogleMap.OnCameraMoveListener, GoogleMap.OnCameraIdleListener {
    public final UpdateMapLocationFragment fragment;

    public UpdateMapLocationListener(UpdateMapLocationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(ActivityResult activityResult) {
        activityResult.getClass();
        int resultCode = activityResult.getResultCode();
        UpdateMapLocationFragment updateMapLocationFragment = this.fragment;
        // -1 and 0 are the platform's RESULT_OK and RESULT_CANCELED; any other result code is
        // ignored.
        if (resultCode == -1) {
            updateMapLocationFragment.prefillMapFromAddress(true);
            updateMapLocationFragment.getCurrentLocation(true);
        } else if (resultCode == 0) {
            Toast.makeText(updateMapLocationFragment.requireContext(), "Cancelled", 0).show();
        }
    }

    @Override
    public final void onCameraIdle() {
        UpdateMapLocationFragment updateMapLocationFragment = this.fragment;
        FragmentUpdateMapLocationBinding contactFormBinding = updateMapLocationFragment.binding;
        if (contactFormBinding != null) {
            ((Button) contactFormBinding.submitButton).setEnabled(true);
            GoogleMap googleMap = updateMapLocationFragment.getGoogleMap();
            googleMap.getClass();
            // Latitude and longitude come from two separate getGoogleMap() calls, and each call is
            // null-checked through getClass() before use.
            double latitude = googleMap.getCameraPosition().target.latitude;
            GoogleMap googleMap2 = updateMapLocationFragment.getGoogleMap();
            googleMap2.getClass();
            updateMapLocationFragment.setSelectedLatLng(new LatLng(latitude, googleMap2.getCameraPosition().target.longitude));
            return;
        }
        // Reached only when binding is null. The Kotlin intrinsic throws, so the throw null after
        // it never runs.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onCameraMove() {
        // Submit stays disabled until onCameraIdle stores the new camera target, so no position is
        // submitted while the map is still moving.
        FragmentUpdateMapLocationBinding contactFormBinding = this.fragment.binding;
        if (contactFormBinding != null) {
            ((Button) contactFormBinding.submitButton).setEnabled(false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
