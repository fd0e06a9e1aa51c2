/*
 * Runs one of three actions on an `UpdateMapLocationFragment`, chosen by `mode`. Mode 0 returns a
 * new `FusedLocationClient` for the fragment. Mode 1 enables the map's my-location layer, hides
 * its button and calls `prefillMapFromAddress(false)`. Any other mode shows a short toast from a
 * string resource.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import android.widget.Toast;

import com.google.android.gms.maps.GoogleMap;

import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.delivery.UpdateMapLocationFragment;

public final class MapLocationInitAction implements Function0 {
    public final int mode;
    public final UpdateMapLocationFragment fragment;

    public MapLocationInitAction(UpdateMapLocationFragment updateMapLocationFragment, int i) {
        mode = i;
        fragment = updateMapLocationFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (mode) {
            case 0:
                return new FusedLocationClient(fragment);
            case 1:
                UpdateMapLocationFragment updateMapLocationFragment = fragment;
                GoogleMap googleMap = updateMapLocationFragment.getGoogleMap();
                // The map must already be set, since `getClass` throws on null.
                // `setMyLocationEnabled(true)` also needs location permission granted at this
                // point.
                googleMap.getClass();
                googleMap.setMyLocationEnabled(true);
                GoogleMap googleMap2 = updateMapLocationFragment.getGoogleMap();
                googleMap2.getClass();
                googleMap2.getUiSettings().setMyLocationButtonEnabled(false);
                updateMapLocationFragment.prefillMapFromAddress(false);
                return Unit.INSTANCE;
            default:
                UpdateMapLocationFragment updateMapLocationFragment2 = fragment;
                // A duration of 0 is `Toast.LENGTH_SHORT`.
                Toast.makeText(updateMapLocationFragment2.requireContext(), updateMapLocationFragment2.getString(2132083738), 0).show();
                return Unit.INSTANCE;
        }
    }
}
