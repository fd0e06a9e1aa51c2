package unnamed

import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

/**
 * Runtime permissions for an activity: [request] asks for the permissions not yet granted and
 * runs the granted callback, or the one given to [Request.onDenied], when the answer comes.
 * Call it before the activity is started (it registers a result launcher).
 */
object PermissionsHelper {

    class Request internal constructor(private val onGranted: () -> Unit) {
        private var denied: () -> Unit = {}

        fun onDenied(block: () -> Unit): Request = apply { denied = block }

        internal fun deliver(granted: Boolean) = if (granted) onGranted() else denied()
    }

    fun request(activity: ComponentActivity, permissions: Array<String>, onGranted: () -> Unit): Request {
        val request = Request(onGranted)
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        val launcher = activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            request.deliver(result.values.all { it })
        }
        if (missing.isEmpty()) activity.window.decorView.post { request.deliver(true) }
        else launcher.launch(missing.toTypedArray())
        return request
    }
}
