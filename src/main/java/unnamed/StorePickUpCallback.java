/*
 * Holds three callbacks for the store pickup fragment in one Function0, with the case chosen by
 * the stored id. Case 0 returns a new FusedLocationClient for the fragment. Case 1 asks the
 * fragment's lazily held client for a location, passing a StorePickUpLocationCallback. Any other
 * id shows a short "Permission Denied" toast. Case 0 returns the new client, while the other cases
 * return Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import android.widget.Toast;

import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.pickup.StorePickUpFragment;
import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.pickup.StorePickUpLocationCallback;

public final /* synthetic */ class StorePickUpCallback implements Function0 {
    public final /* synthetic */ int id;
    public final /* synthetic */ StorePickUpFragment fragment;

    public /* synthetic */ StorePickUpCallback(StorePickUpFragment storePickUpFragment, int i) {
        this.id = i;
        this.fragment = storePickUpFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        StorePickUpFragment storePickUpFragment = this.fragment;
        switch (this.id) {
            case 0:
                return new FusedLocationClient(storePickUpFragment);
            case 1:
                ((FusedLocationClient) storePickUpFragment.locationClient.getValue()).requestLocation(new StorePickUpLocationCallback(storePickUpFragment));
                return unit;
            default:
                // Every id other than 0 or 1 ends here.
                Toast.makeText(storePickUpFragment.requireContext(), "Permission Denied", 0).show();
                return unit;
        }
    }
}
