/*
 * Attaches recommended products, converted from a flow to LiveData, as the scope's source so each
 * new list is re-emitted; exceptions are dropped silently.
 */
package ph.ixrabex.shakeysapp.presentation.home

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData

class RecommendedProductsLiveDataBlock(private val viewModel: HomeViewModel) {
    suspend fun invoke(liveDataScope: LiveDataScope<Any?>) {
        try {
            val flow =
                viewModel.productsUseCase.getRecommendedProducts().asLiveData()

            liveDataScope.emitSource(flow)
        } catch (e: Exception) {
            // Failures are ignored; nothing is emitted
        }
    }
}
