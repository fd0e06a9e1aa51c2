/*
 * Exposes the SKU favorites flow as LiveData and makes it the scope's source via emitSource; the
 * operator modifier lets callers write block(scope).
 */
package ph.ixrabex.shakeysapp.presentation.home

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData

class SkuFavoritesLiveDataBlock(private val viewModel: HomeViewModel) {
    suspend operator fun invoke(liveDataScope: LiveDataScope<Any?>) {
        try {
            val flow = viewModel.favoritesUseCase.getSkuFavorites().asLiveData()
            liveDataScope.emitSource(flow)
        } catch (e: Exception) {
            // Failures are ignored; nothing is emitted
        }
    }
}
