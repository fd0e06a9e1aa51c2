/*
 * On each favorites emission, posts whether any favorite's itemCode equals the product's sku.
 */
package ph.ixrabex.shakeysapp.presentation.menu.productdetail

import ph.ixrabex.shakeysapp.domain.model.product.Product
import unnamed.GuestSuccess
import ph.ixrabex.shakeysapp.domain.model.guest.GuestFavorite

// Checks whether the [product] is among the user's favorites.
internal suspend fun ProductDetailViewModel.checkIfFavoriteBlock(product: Product) {
    addFavoriteUseCase.getSkuFavorites().collect {
        // A non-success result or data that is not a list counts as no favorites, so false is
        // posted.
        isFavoriteProduct.value = GuestSuccess(((it as? GuestSuccess<*>)?.data as? List<*>).orEmpty().any { v -> (v as GuestFavorite).itemCode == product.sku })
    }
}
