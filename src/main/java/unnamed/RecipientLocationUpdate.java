/*
 * Invoked with two boxed Doubles, it builds a LatLng from the first as latitude and the second as
 * longitude. It then moves the fragment's map camera there at zoom 16, stops the fragment's
 * mapHelper updates and returns Unit.
 */
package unnamed;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.internal.Intrinsics;

import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.sendtoothers.AddNewRecipientFragment;

/**
 * The recipient map's current-location fix (LambdaSwitch case 2): the camera moves to it and the
 * location updates stop.
 */
public final class RecipientLocationUpdate implements kotlin.jvm.functions.Function2 {

    public final Object target;

    public RecipientLocationUpdate(Object target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        AddNewRecipientFragment owner = ( AddNewRecipientFragment ) target;
        Double newValue = (Double) arg1;
        Double oldValue = (Double) arg2;
        // A null coordinate falls back to 0.0, so two nulls point the camera at latitude 0,
        // longitude 0.
        double d = 0.0;
        LatLng latLng = new LatLng(
                newValue != null ? newValue.doubleValue() : d,
                oldValue != null ? oldValue.doubleValue() : d
        );
        GoogleMap googleMap = owner.map;
        // An unset map raises UninitializedPropertyAccessException before the camera moves or
        // updates stop.
        if (googleMap == null) {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
        }

        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16.0f));
        FusedLocationClient fusedLocation = owner.mapHelper;
        // This check comes after moveCamera, so a missing mapHelper throws with the camera already
        // repositioned.
        if (fusedLocation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fusedLocation");
            throw null;
        }
        fusedLocation.stopUpdates();
        return kotlin.Unit.INSTANCE;
    }
}
