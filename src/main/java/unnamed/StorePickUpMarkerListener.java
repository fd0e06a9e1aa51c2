/*
 * Serves two callbacks for the store pick-up fragment. On an OK activity result, and only while no
 * store value is selected yet, it starts the location permission request; a cancelled result shows
 * a toast instead. A marker click looks for the store whose coordinates exactly equal the marker's
 * position, marks that store to force its name, and publishes it, or null, as the selected store.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import android.app.Activity;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.Iterator;

import ph.ixrabex.shakeysapp.domain.model.store.Store;
import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.pickup.StorePickUpFragment;

public final class StorePickUpMarkerListener implements ActivityResultCallback<Object>, GoogleMap.OnMarkerClickListener {
    public final StorePickUpFragment fragment;

    public StorePickUpMarkerListener(final StorePickUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object o) {
        // The result object must be an ActivityResult, or the cast throws.
        final ActivityResult activityResult = (ActivityResult) o;
        int resultCode = activityResult.getResultCode();

        if (resultCode == Activity.RESULT_OK) {
            // Result codes other than OK and CANCELED do nothing.
            if (fragment.getViewModel().storeSelector.getValue() == null)
                MapUtils.requestLocationPermission(fragment,
                    new StorePickUpCallback(fragment, 1),
                    new StorePickUpCallback(fragment, 2),
                    fragment.locationPermissionLauncher);
        } else if (resultCode == Activity.RESULT_CANCELED) {
            Toast.makeText(fragment.requireContext(), "Cancelled", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        PickupAddressViewModel viewModel = fragment.getViewModel();
        LatLng marker_position = marker.getPosition();
        Object store_list = viewModel.storeState.getValue();
        // Acts only when the store state holds a SuccessState. Otherwise the click is consumed
        // without any change.
        if (store_list instanceof SuccessState && viewModel.storeSelector != null) {
            Object object = viewModel.storeState.getValue();
            SuccessState source2 = (SuccessState) object;
            Iterable iterable = (Iterable) source2.data;
            Iterator iterator = iterable.iterator();
            Store store = null;
            while (true) {
                if (!iterator.hasNext()) break;
                Object next = iterator.next();
                Store matchedStore = (Store) next;
                // Find the store at the clicked marker's coordinates
                if (matchedStore.getLatitude() == marker_position.latitude && matchedStore.getLongitude() == marker_position.longitude) {
                    store = (Store) next;
                    break;
                }
            }
            if (store != null) {
                Store matchedStore = store;
                matchedStore.setForceSetName(true);
            }
            // When no store matches, null is posted, which clears the selection.
            viewModel.selectedStore.setValue(store);
        }
        // Always returns true, which consumes the click so the map's default marker handling does
        // not run.
        return true;
    }
}
