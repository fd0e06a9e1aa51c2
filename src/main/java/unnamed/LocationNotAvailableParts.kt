package unnamed

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDirections

// Helpers the location-not-available screen (LocationNotAvailableClickListener) calls.

object ActivityUtils {
    /** The device's location settings. */
    @JvmStatic fun openSettings(activity: FragmentActivity) = activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
}

/** A navigation action without arguments. */
class ActionOnlyDirections(override val actionId: Int) : NavDirections {
    override val arguments: Bundle get() = Bundle()
}
