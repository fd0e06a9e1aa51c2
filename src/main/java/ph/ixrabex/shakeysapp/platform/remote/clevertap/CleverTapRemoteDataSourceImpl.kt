package ph.ixrabex.shakeysapp.platform.remote.clevertap

import com.clevertap.android.sdk.CleverTapAPI
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import unnamed.DisplayUnitFlowListener

class CleverTapRemoteDataSourceImpl(val clevertapInstance: CleverTapAPI) {
    // The SDK holds the listener weakly: it is kept here (the flow's close handler holds this data
    // source) while the flow is collected.
    private var listener: DisplayUnitFlowListener? = null

    fun observeDisplayUnits() = callbackFlow {
        LogInstrumentation.d("show_recommendations", "observeDisplayUnits: ")
        val ii = DisplayUnitFlowListener(this).also { listener = it }
        // Only a weak reference is stored, so this listener stays reachable only while something
        // else holds it.
        clevertapInstance.setDisplayUnitListener(ii)

        // The SDK copies the cached units under the controller's lock (a snapshot), and answers
        // null (logging why) when there are none or the controller is missing.
        clevertapInstance.allDisplayUnits
            ?.let {
                LogInstrumentation.d("show_recommendations", "allDisplayUnits: " + it.size)
                trySend(it.toList())
            }
            ?: run {
                trySend(emptyList())
            }
        // The SDK refuses a null listener and only logs it, so closing leaves the listener set.
        val vd1 = {
            clevertapInstance.setDisplayUnitListener(null)
        }
        // Suspends until the collector cancels, then runs vd1.
        awaitClose(vd1)
    }
}
