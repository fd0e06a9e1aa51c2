/*
 * Relays the SKU favorites flow into a LiveData scope as its source.
 */
package ph.ixrabex.shakeysapp.presentation.search

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData

internal suspend fun SearchViewModel.skuFavorites(liveDataScope: LiveDataScope<Any?>){
    // emitSource keeps passing on every value the converted LiveData produces, and replaces any
    // source added earlier.
    getFavoritesUseCase.getSkuFavorites().asLiveData().also { skuFavoritesLiveData ->
        liveDataScope.emitSource(skuFavoritesLiveData)
    }
}
