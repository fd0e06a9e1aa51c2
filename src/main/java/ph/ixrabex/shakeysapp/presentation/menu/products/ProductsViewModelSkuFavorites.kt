/*
 * Points a LiveData builder scope at the favourite SKU strings from skuFavoritesUseCase, converted
 * to LiveData.
 */
package ph.ixrabex.shakeysapp.presentation.menu.products

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData

internal suspend fun ProductsViewModel.loadSkuFavorites(
        scopes: LiveDataScope<List<String>>
    ) {
        @Suppress("UNCHECKED_CAST")
        val skuFavorites = skuFavoritesUseCase.getSkuFavorites() as kotlinx.coroutines.flow.Flow<List<String>>
        // Replaces any earlier source of this scope.
        scopes.emitSource(skuFavorites.asLiveData())
    }
