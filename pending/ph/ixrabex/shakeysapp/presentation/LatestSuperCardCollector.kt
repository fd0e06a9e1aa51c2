package ph.ixrabex.shakeysapp.presentation

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData

class LatestSuperCardCollector(
    private val viewModel: MainViewModel,
) {
    suspend fun run(collector: LiveDataScope<Any>) {
        // Any failure getting or attaching the flow is swallowed, leaving the collector without a
        // source.
        try {
            val flow = viewModel.registerSuperCardUseCase.observeLatestGuestSuperCard()
            collector.emitSource(flow.asLiveData())
        } catch (e: Throwable) {
            // ignore
        }
    }
}
