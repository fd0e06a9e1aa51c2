/*
 * Runs one of two actions for an AddNewLocationFragment when invoked as a no-argument function.
 * Kind 0 requests a location from the fragment's fused location client with a DeliveryLambdaSwitch
 * callback, and any other kind shows a Permission Denied toast. Both return Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import android.widget.Toast;

import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.delivery.AddNewLocationFragment;

public final class LocationPermissionTask implements Function0 {
    public final int kind;
    public final AddNewLocationFragment fragment;

    public LocationPermissionTask(AddNewLocationFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        AddNewLocationFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                FusedLocationClient fusedLocationClient = fragment.fusedLocation;
                // An unset fusedLocation makes the Kotlin intrinsic throw, so the throw null after
                // it is never reached and requestLocation only runs with a client.
                if (fusedLocationClient == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fusedLocation");
                    throw null;
                }
                fusedLocationClient.requestLocation(new DeliveryLambdaSwitch(fragment, 1));
                return unit;
            default:
                Toast.makeText(fragment.requireContext(), "Permission Denied", 0).show();
                return unit;
        }
    }
}
