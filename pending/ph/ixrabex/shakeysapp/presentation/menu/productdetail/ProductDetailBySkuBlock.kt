package ph.ixrabex.shakeysapp.presentation.menu.productdetail

// Fetches the product detail for the provided [sku].
// The resolved value is used to populate the product detail screen state.
internal suspend fun ProductDetailViewModel.productDetailBySkuBlock(sku: String) {
    // Each emission replaces the detail state, so the last one wins.
    menuRepository.fetchProduct(sku).collect {
        productDetailResponse.value = it
    }
}
