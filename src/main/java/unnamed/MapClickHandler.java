package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import ph.ixrabex.shakeysapp.domain.model.guest.GuestAddress;
import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.delivery.AddNewLocationFragment;

/**
 * A tap on the add-location map opens the pin map (UpdateMapLocationFragment) with the form's
 * address; the pinned place comes back as "pin_location". Written from its caller.
 */
public final class MapClickHandler implements GoogleMap.OnMapClickListener {
    public final AddNewLocationFragment fragment;

    public MapClickHandler(AddNewLocationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onMapClick(LatLng latLng) {
        GuestAddress address = (GuestAddress) fragment.getViewModel().formAddress.getValue();
        fragment.navigate(fragment, new ActionAddNewLocationToUpdateMap(address));
    }
}
