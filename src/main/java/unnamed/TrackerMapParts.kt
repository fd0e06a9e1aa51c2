package unnamed

import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import ph.ixrabex.shakeysapp.presentation.tracker.map.TrackerLocationFragment

// The rider map's pieces, as their callers use them.

fun View.showView() = setVisible(true)

/** Hands each value the LiveData delivers to [action]. */
class LatLngObserver(private val action: FragmentAction, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        action.invoke(value)
    }
}

/** A location permission's state as the map's observers read it. */
class LocationResult(private val granted: Boolean, private val rationale: Boolean, @JvmField val launcher: Launcher) : PermissionState(granted, PermissionState.Requester { launcher.launch() }) {
    fun isDenied(): Boolean = !granted && !rationale
    fun canRetry(): Boolean = !granted && rationale
    fun retry() = launcher.launch()

    fun interface Launcher { fun launch() }
}

/**
 * Runtime permissions asked from a screen: on the next main-looper turn the callback gets the
 * permission's state, and the [then] handler the same state when it is not granted. The system
 * prompt answers to the activity.
 */
class LocationPermissions private constructor() {
    private var next: FragmentAction? = null

    fun then(handler: FragmentAction): LocationPermissions = apply { next = handler }

    companion object {
        @JvmStatic
        fun request(fragment: Fragment, permissions: Array<String>, onResult: (LocationResult) -> Any?): LocationPermissions {
            val request = LocationPermissions()
            Handler(Looper.getMainLooper()).post {
                if (!fragment.isAdded) return@post
                val granted = permissions.all { ContextCompat.checkSelfPermission(fragment.requireContext(), it) == PackageManager.PERMISSION_GRANTED }
                val rationale = permissions.any { fragment.shouldShowRequestPermissionRationale(it) }
                val result = LocationResult(granted, rationale) { fragment.requestPermissions(permissions, 0) }
                onResult.invoke(result)
                if (!granted) request.next?.invoke(result)
            }
            return request
        }
    }
}

/** While the map shows, the rider's position and the order's status are fetched every 10 seconds. */
/** Hands each value the LiveData delivers to [action]. */
class FunctionObserver(private val action: FragmentAction, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        action.invoke(value)
    }
}

class TrackerStatusRunnable(private val fragment: TrackerLocationFragment) : Runnable {
    override fun run() {
        fragment.getViewModel().getRiderCoordinates()
        fragment.getViewModel().getTrackingStatus()
        fragment.statusHandler.postDelayed(this, 10_000L)
    }
}
