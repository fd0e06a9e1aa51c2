package ph.ixrabex.shakeysapp.platform.remote.clevertap

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.lang.ref.WeakReference
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import unnamed.CollectionUtils
import unnamed.DisplayUnitFlowListener
import unnamed.Logger
import unnamed.SwitchFunction0

class CleverTapRemoteDataSourceImpl(val clevertapInstance: com.clevertap.android.sdk.a) {
    fun observeDisplayUnits() = callbackFlow {
        LogInstrumentation.d("show_recommendations", "observeDisplayUnits: ")
        val ii = DisplayUnitFlowListener(this)
        // Only a weak reference is stored, so this listener stays reachable only while something
        // else holds it.
        clevertapInstance.b.j.a = WeakReference(ii)

        clevertapInstance.run {
            val controller = b.k.c
            if (controller != null) {
                // The values are copied while holding the controller's lock, so the list sent
                // below is a snapshot.
                synchronized(controller) {
                    if (!controller.accumulators.isEmpty()) {
                        ArrayList(
                            controller.accumulators.values
                        )
                    } else {
                        Logger.log("DisplayUnit : ", "Failed to return Display Units, nothing found in the cache")
                        null
                    }
                }
            } else {
                d()
                Logger.v(c(), "DisplayUnit : Failed to get all Display Units")
                null
            }
        }
            ?.let {
                LogInstrumentation.d("show_recommendations", "allDisplayUnits: " + it.size)
                trySend(CollectionUtils.toList(it))
            }
            ?: run {
                trySend(emptyList())
            }
        val vd1 = SwitchFunction0(
            this@CleverTapRemoteDataSourceImpl, 8
        )
        // Suspends until the collector cancels, then runs vd1.
        awaitClose(vd1)
    }
}
