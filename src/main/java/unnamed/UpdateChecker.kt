package unnamed

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * Asks Google Play whether a newer build of the app is published; [checkForUpdate] calls back
 * with true when one is available. A failed check (no Play services) calls back with false.
 */
class UpdateChecker(private val activity: Activity) {

    private val appUpdateManager by lazy { AppUpdateManagerFactory.create(activity) }

    fun checkForUpdate(onResult: (Boolean) -> Unit) {
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener { onResult(it.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) }
            .addOnFailureListener { onResult(false) }
    }
}
