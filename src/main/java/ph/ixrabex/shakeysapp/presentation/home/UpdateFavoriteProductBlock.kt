/*
 * Saves the favorite flag for one product, and only when the flag is false posts an EventWrapper
 * of that product to favoriteRemovedEvent.
 */
package ph.ixrabex.shakeysapp.presentation.home

import ph.ixrabex.shakeysapp.domain.model.product.Product
import unnamed.EventWrapper

class UpdateFavoriteProductBlock(
    private val viewModel: HomeViewModel,
    private val product: Product,
    private val favorite: Boolean
) {
    suspend fun invoke() {
        viewModel.favoritesToggleUseCase.updateFavoriteProduct(product, favorite)
        if(!favorite) {
            viewModel.favoriteRemovedEvent.value = EventWrapper(product)
        }
    }
}
