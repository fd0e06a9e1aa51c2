/*
 * Map helpers that turn a drawable into a marker icon, request fine-location permission with
 * granted and denied callbacks, and convert a LatLng to a Location.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Location;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;

public abstract class MapUtils {
    /**
     * Draws the drawable at its intrinsic size into an ARGB_8888 bitmap and wraps it for the Maps
     * SDK. Returns null when the resource gives no drawable. Bitmap.createBitmap throws if either
     * intrinsic size is not positive.
     */
    public static final BitmapDescriptor drawableToBitmapDescriptor(int i, Context context) {
        Drawable drawable = context.getDrawable(i);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            drawable.draw(new Canvas(bitmap));
            return BitmapDescriptorFactory.fromBitmap(bitmap);
        }
        return null;
    }

    public static final void requestLocationPermission(androidx.fragment.app.Fragment host, Function0 grantedAction, Function0 deniedAction, androidx.activity.result.ActivityResultLauncher resultHandler) {
        // The granted path is wrapped in a LocationSettingsCheck together with the launcher. The
        // callback added to the request only runs deniedAction and returns Unit.
        LocationPermissionRequest.request(host, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, new LocationSettingsCheck(host, grantedAction, resultHandler)).addCallback(event -> { deniedAction.invoke(); return kotlin.Unit.INSTANCE; });
    }

    public static final Location toLocation(LatLng latLng) {
        // Only latitude and longitude are copied. Time, accuracy and altitude keep Location's
        // defaults, and the provider is the fixed string "gps".
        Location location = new Location("gps");
        location.setLatitude(latLng.latitude);
        location.setLongitude(latLng.longitude);
        return location;
    }
}
