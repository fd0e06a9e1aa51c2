package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.os.Looper
import androidx.fragment.app.Fragment
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority

/**
 * The screens' location helper over Play services' fused location provider, written from its
 * callers: a high-accuracy request whose fixes go to the callback as (latitude, longitude) until
 * stopUpdates(). The callers ask for the permission first.
 */
class FusedLocationClient(context: Context) {

    constructor(fragment: Fragment) : this(fragment.requireContext())

    private val client = LocationServices.getFusedLocationProviderClient(context)

    private var onLocation: Function2<Double?, Double?, Any?>? = null

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            val location = result.lastLocation ?: return
            onLocation?.invoke(location.latitude, location.longitude)
        }
    }

    // Without an argument the last callback is kept.
    @SuppressLint("MissingPermission")
    @JvmOverloads
    fun requestLocation(callback: Function2<Double?, Double?, Any?>? = onLocation) {
        onLocation = callback
        val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10_000L).build()
        client.requestLocationUpdates(request, locationCallback, Looper.getMainLooper())
    }

    fun getLocation() = requestLocation()

    fun fetchCurrentLocation() = requestLocation()

    fun stopUpdates() {
        client.removeLocationUpdates(locationCallback)
    }
}
