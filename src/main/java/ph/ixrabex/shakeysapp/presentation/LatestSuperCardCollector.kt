/*
 * Feeds the newest guest super card, as a resource, into a LiveData builder scope by turning the
 * use case's flow into LiveData.
 */
package ph.ixrabex.shakeysapp.presentation

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import ph.ixrabex.shakeysapp.domain.model.supercard.SuperCardGuest
import unnamed.Resource

class LatestSuperCardCollector(
    private val viewModel: MainViewModel,
) {
    suspend fun run(collector: LiveDataScope<Resource<SuperCardGuest>>) {
        // A throwable from fetching or attaching the flow is dropped, so the scope then gets
        // nothing from this call.
        try {
            val flow = viewModel.registerSuperCardUseCase.getLatestGuestSuperCard()
            // emitSource replaces any source this scope added before, so only the latest flow
            // drives the LiveData.
            collector.emitSource(flow.asLiveData())
        } catch (e: Throwable) {
            // ignore
        }
    }
}
