package ph.ixrabex.shakeysapp.presentation.menu.productdetail

import ph.ixrabex.shakeysapp.domain.model.product.Product
import unnamed.EventWrapper
import unnamed.GuestSuccess

// Updates the current product’s favorite status by toggling it
// in the user’s favorites list.
internal suspend fun ProductDetailViewModel.updateFavoriteProductBlock() {
    // Returns with no change unless productResult holds a GuestSuccess wrapping a Product.
    val product = productResult.value?.content.takeIf { it is GuestSuccess }?.let {
        if (it is GuestSuccess) it.data else null
    } as Product? ?: return

    // A null value is treated as false.
    val isFavorite = (isFavoriteProduct.value as? GuestSuccess<*>)?.data as Boolean? ?: false
    removeFavoriteUseCase.updateFavoriteProduct(product, isFavorite)

    // The event fires only when the value passed was false.
    if (!isFavorite) {
        cartItemsLoadedView.value = EventWrapper(product)
    }
}
