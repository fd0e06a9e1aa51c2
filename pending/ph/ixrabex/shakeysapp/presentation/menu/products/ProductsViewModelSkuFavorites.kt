package ph.ixrabex.shakeysapp.presentation.menu.products

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData

internal suspend fun ProductsViewModel.loadSkuFavorites(
        scopes: LiveDataScope<List<String>>
    ) {
        val skuFavorites = addFavoriteUseCase.getSkuFavorites()
        // Replaces any earlier source in this scope with the favorites flow.
        scopes.emitSource(skuFavorites.asLiveData())
    }
