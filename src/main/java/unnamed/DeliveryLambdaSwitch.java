/*
 * Moves the add-location map to a latitude and longitude given as two nullable Doubles, then stops
 * the fragment's location updates. Only kind 1 is handled; any other kind throws
 * IllegalArgumentException. For kind 1 the target is cast to AddNewLocationFragment, so it must be
 * one, and its map and fusedLocation must already be set.
 */
package unnamed;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.internal.Intrinsics;

import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.delivery.AddNewLocationFragment;

/**
 * The delivery screens' cases of LambdaSwitch, copied line for line (copy-then-cut): the kind picks
 * the target type and the argument types.
 */
public final class DeliveryLambdaSwitch implements kotlin.jvm.functions.Function2 {

    public final int kind;

    public final Object target;

    public DeliveryLambdaSwitch( Object target, int kind ) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke( Object arg1, Object arg2 ) {
            return switch (kind) {

                case 1 -> {
                    AddNewLocationFragment owner = ( AddNewLocationFragment ) target;
                    Double newValue = (Double) arg1;
                    Double oldValue = (Double) arg2;
                    // A null coordinate becomes 0.0. For example, arguments (14.6, null) give
                    // LatLng(14.6, 0.0). The first argument is the latitude and the second the
                    // longitude.
                    double d = 0.0;
                    LatLng latLng = new LatLng(
                            newValue != null ? newValue.doubleValue() : d,
                            oldValue != null ? oldValue.doubleValue() : d
                    );
                    GoogleMap googleMap = owner.map;
                    // If map is unset, the call throws UninitializedPropertyAccessException naming
                    // "map". The throw null after it never runs.
                    if (googleMap == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("map");
                        throw null;
                    }

                    // The zoom is fixed at 16. Updates are stopped only after the camera has moved
                    // to this one position.
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16.0f));
                    FusedLocationClient fusedLocation = owner.fusedLocation;
                    if (fusedLocation == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fusedLocation");
                        throw null;
                    }
                    fusedLocation.stopUpdates();
                    yield kotlin.Unit.INSTANCE;
                }

                default -> throw new IllegalArgumentException("kind " + kind);
            };
    }
}
