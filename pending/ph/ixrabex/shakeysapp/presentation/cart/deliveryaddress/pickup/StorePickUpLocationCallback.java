package ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.pickup;

import unnamed.BinaryFunction;
import unnamed.FusedLocationClient;
import unnamed.NoValue;

/**
 * Takes one latitude/longitude pair, hands it to the fragment's current-location work, then stops
 * location updates.
 */
public final class StorePickUpLocationCallback implements BinaryFunction {

    public final StorePickUpFragment fragment;

    public StorePickUpLocationCallback(StorePickUpFragment storePickUpFragment) {
        this.fragment = storePickUpFragment;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Double latitude = (Double) first;
        Double longitude = (Double) second;
        StorePickUpFragment storePickUpFragment = this.fragment;
        androidx.lifecycle.c.c(storePickUpFragment.getLifecycle())
                .a(new StorePickUpFragment$getCurrentLocation$1$1$1(storePickUpFragment, latitude, longitude, null));
        ((FusedLocationClient) storePickUpFragment.locationClient.getValue()).stopUpdates();
        return NoValue.INSTANCE;
    }
}
