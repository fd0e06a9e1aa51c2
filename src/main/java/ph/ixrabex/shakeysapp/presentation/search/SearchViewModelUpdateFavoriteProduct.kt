/*
 * Saves a product's favorite state and publishes an event when a product is unfavorited.
 */
package ph.ixrabex.shakeysapp.presentation.search

import ph.ixrabex.shakeysapp.domain.model.product.Product
import unnamed.EventWrapper

internal suspend fun SearchViewModel.updateFavoriteProduct(product: Product, isFavorite: Boolean) {
    toggleFavoriteUseCase.updateFavoriteProduct(data = product, isFavorite = isFavorite)
    // Only removals publish, so observers hear of products leaving favorites but not of additions.
    if (!isFavorite) {
        mutableFavoriteUpdates.value = EventWrapper(product)
    }
}
