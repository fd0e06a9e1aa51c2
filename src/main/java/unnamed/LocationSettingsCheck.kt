package unnamed

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.fragment.app.Fragment
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse

/**
 * Case 7 of DispatchingLambda (run once the location permission is granted), copied here so the
 * map screens build without the other cases: checks the device's location settings, runs
 * [second] when location is on, and otherwise lets the user turn it on through [third].
 */
class LocationSettingsCheck(
    val first: Any?,
    val second: Any?,
    val third: Any?
) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
                val fragment = first as Fragment
                val processUpdate = second as Function0<Any?>
                @Suppress("UNCHECKED_CAST")
                val locationServicesLauncher = third as ActivityResultLauncher<IntentSenderRequest>?
                val lr = LocationRequest.create()
                lr.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                val legacyBuilder = LocationSettingsRequest.Builder()
                legacyBuilder.addLocationRequest(lr)
                legacyBuilder.setAlwaysShow(true)
                // Same check as case 6 but run from a fragment; requireContext throws if the
                // fragment is not attached.
                val settingClient = LocationServices.getSettingsClient(fragment.requireContext())
                val checkSettingTask = settingClient.checkLocationSettings(legacyBuilder.build())
                // LocationSettingsCallback case 3: runs the update only when the settings report
                // location present; null states skip it.
                checkSettingTask.addOnSuccessListener { response: LocationSettingsResponse ->
                    if (response.locationSettingsStates?.isLocationPresent == true) processUpdate.invoke()
                }
                checkSettingTask.addOnFailureListener(ResolvableFailureListener(locationServicesLauncher, 1))
        return Unit
    }
}
