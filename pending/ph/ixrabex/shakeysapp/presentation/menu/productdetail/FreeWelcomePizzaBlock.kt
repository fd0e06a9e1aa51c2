package ph.ixrabex.shakeysapp.presentation.menu.productdetail

// Fetches the free welcome pizza product and updates [productDetailResponse].
internal suspend fun ProductDetailViewModel.freeWelcomePizzaBlock(pizzaCode: String) {
    // Writes to the same state as the SKU lookup; the last emission wins.
    menuRepository.fetchProduct(pizzaCode).collect {
        productDetailResponse.value = it
    }
}
