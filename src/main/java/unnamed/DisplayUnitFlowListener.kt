package unnamed

import com.clevertap.android.sdk.displayunits.DisplayUnitListener
import com.clevertap.android.sdk.displayunits.model.CleverTapDisplayUnit
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.channels.SendChannel

// Sends each batch of display units the SDK loads into the flow's channel.
class DisplayUnitFlowListener(private val channel: SendChannel<List<CleverTapDisplayUnit>>) : DisplayUnitListener {
    override fun onDisplayUnitsLoaded(units: ArrayList<CleverTapDisplayUnit>?) {
        LogInstrumentation.d("show_recommendations", "DisplayUnitListener: " + (units?.size ?: 0))
        channel.trySend(units.orEmpty().toList())
    }
}
