package unnamed;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import ph.ixrabex.shakeysapp.domain.model.guest.GuestAddress;
import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.delivery.AddNewLocationFragment;

/**
 * A tap on the add-location map opens the pin map (UpdateMapLocationFragment) with the form's
 * address, or for a new address (none yet) in the pin map's new-location mode, which makes the
 * address from the pin; the pinned place comes back as "pin_location". Written from its caller.
 */
public final class MapClickHandler implements GoogleMap.OnMapClickListener {
    public final AddNewLocationFragment fragment;

    public MapClickHandler(AddNewLocationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onMapClick(LatLng latLng) {
        GuestAddress address = (GuestAddress) fragment.getViewModel().formAddress.getValue();
        ActionAddNewLocationToUpdateMap action = new ActionAddNewLocationToUpdateMap(address);
        Bundle arguments = action.getArguments();
        if (address == null) arguments.putString("redirect_to_other_screen", "to_add_new_location");
        NavHostFragment.findNavController(fragment).navigate(action.getActionId(), arguments);
    }
}
