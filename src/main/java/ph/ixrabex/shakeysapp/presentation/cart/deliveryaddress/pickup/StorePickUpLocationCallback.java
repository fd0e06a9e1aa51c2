/*
 * Receives a location fix as a latitude and a longitude, each cast to Double, shows it on the
 * StorePickUpFragment, then stops the fragment's FusedLocationClient so one request yields one
 * handled fix. It returns Unit because it serves as a Kotlin Function2 callback.
 */
package ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.pickup;

import kotlin.jvm.functions.Function2;
import unnamed.FusedLocationClient;

public final class StorePickUpLocationCallback implements Function2 {

    public final StorePickUpFragment fragment;

    public StorePickUpLocationCallback(StorePickUpFragment storePickUpFragment) {
        this.fragment = storePickUpFragment;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Double latitude = (Double) first;
        Double longitude = (Double) second;
        StorePickUpFragment storePickUpFragment = this.fragment;
        unnamed.StorePickUpPartsKt
                .showCurrentLocation(storePickUpFragment, latitude, longitude);
        ((FusedLocationClient) storePickUpFragment.locationClient.getValue()).stopUpdates();
        return kotlin.Unit.INSTANCE;
    }
}
