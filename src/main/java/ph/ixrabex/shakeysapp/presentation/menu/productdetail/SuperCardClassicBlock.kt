package ph.ixrabex.shakeysapp.presentation.menu.productdetail

// Fetches the Super Card Classic product by its SKU.
internal suspend fun ProductDetailViewModel.superCardClassicBlock() {
    // Fixed SKU; changing it changes which product loads.
    getProductDetailBySku("SCARD-CLC")
}
