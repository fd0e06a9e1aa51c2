/*
 * Receives the GoogleMap for five location screens, with type picking which fragment target is
 * cast to. Each branch first stores the map on its fragment, then requests fine location
 * permission with two fragment-specific callbacks whose numeric type selects their behaviour. The
 * store pickup screen also listens for marker clicks. The map update screen routes its request
 * through the fragment's own permission launcher and listens for camera movement.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;

import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.delivery.AddNewLocationFragment;
import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.delivery.UpdateMapLocationFragment;
import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.pickup.StorePickUpFragment;
import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.sendtoothers.AddNewRecipientFragment;
import ph.ixrabex.shakeysapp.presentation.tracker.map.TrackerLocationFragment;

public final class MapReadyCallback implements OnMapReadyCallback {
    public final int type;
    public final Fragment fragment;

    /**
     * The fragment must be the class that the branch for i casts to; any value other than 0 to 3
     * expects an UpdateMapLocationFragment.
     */
    public MapReadyCallback(Fragment baseFragment, int i) {
        this.type = i;
        this.fragment = baseFragment;
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        int i = this.type;
        Fragment baseFragment = this.fragment;
        switch (i) {
            case 0:
                AddNewLocationFragment addNewLocationFragment = (AddNewLocationFragment) baseFragment;
                addNewLocationFragment.map = googleMap;
                // The first observer goes to the request call, and the second is attached through
                // addCallback on what that call returns.
                LocationPermissionRequest.request(addNewLocationFragment, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, new AddNewLocationObserver(addNewLocationFragment, 16))
                        .addCallback(new AddNewLocationObserver(addNewLocationFragment, 0));
                return;
            case 1:
                AddNewRecipientFragment addNewRecipientFragment = (AddNewRecipientFragment) baseFragment;
                addNewRecipientFragment.map = googleMap;
                LocationPermissionRequest.request(addNewRecipientFragment, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, new RecipientFragmentCallback(addNewRecipientFragment, 10))
                        .addCallback(new RecipientFragmentCallback(addNewRecipientFragment, 11));
                return;
            case 2:
                StorePickUpFragment storePickUpFragment = (StorePickUpFragment) baseFragment;
                storePickUpFragment.map = googleMap;
                LocationPermissionRequest.request(storePickUpFragment, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, new StorePickUpAction(storePickUpFragment, 9))
                        .addCallback(new StorePickUpAction(storePickUpFragment, 10));
                // Reads the field back after the permission request. It was set above, and a null
                // value throws UninitializedPropertyAccessException naming map.
                GoogleMap googleMap2 = storePickUpFragment.map;
                if (googleMap2 != null) {
                    googleMap2.setOnMarkerClickListener(new StorePickUpMarkerListener(storePickUpFragment));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("map");
                    throw null;
                }
            case 3:
                TrackerLocationFragment trackerLocationFragment = (TrackerLocationFragment) baseFragment;
                trackerLocationFragment.map = googleMap;
                LocationPermissionRequest.request(trackerLocationFragment, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, new TrackerMapObserver(trackerLocationFragment, 5))
                        .addCallback(new TrackerMapObserver(trackerLocationFragment, 6));
                return;
            default:
                UpdateMapLocationFragment updateMapLocationFragment = (UpdateMapLocationFragment) baseFragment;
                updateMapLocationFragment.setGoogleMap(googleMap);
                // Unlike the other branches, this one uses MapUtils with the fragment's permission
                // launcher, and the map is set through setGoogleMap rather than a field.
                MapUtils.requestLocationPermission(updateMapLocationFragment, new MapLocationInitAction(updateMapLocationFragment, 1), new MapLocationInitAction(updateMapLocationFragment, 2), updateMapLocationFragment.getPermissionLauncher());
                GoogleMap googleMap3 = updateMapLocationFragment.getGoogleMap();
                // getClass only forces a NullPointerException if the getter returns null, before a
                // listener is attached.
                googleMap3.getClass();
                // Camera move and camera idle each get their own UpdateMapLocationListener
                // instance for the same fragment.
                googleMap3.setOnCameraMoveListener(new UpdateMapLocationListener(updateMapLocationFragment));
                GoogleMap googleMap4 = updateMapLocationFragment.getGoogleMap();
                googleMap4.getClass();
                googleMap4.setOnCameraIdleListener(new UpdateMapLocationListener(updateMapLocationFragment));
                return;
        }
    }
}
