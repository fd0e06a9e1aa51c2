/*
 * Collects the cached user profile flow with a HomeFeaturedCollector, which does any emitting onto
 * the scope; cancellation is rethrown so the coroutine still stops, while other exceptions are
 * dropped.
 */
package ph.ixrabex.shakeysapp.presentation.home

import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.cancellation.CancellationException

class FeaturedProductsLiveDataBlock(private val viewModel: HomeViewModel) {
    suspend fun invoke(scope: LiveDataScope<Any?>) {
        try {
            viewModel.analytics.repository.getCacheUserProfile().collect(HomeFeaturedCollector(viewModel, scope))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Failures are ignored; nothing is emitted
        }
    }
}
