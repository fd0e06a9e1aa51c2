package ph.ixrabex.shakeysapp.presentation

suspend fun MainViewModel.refreshCart() {
    // Suspends until the cart flow completes; each emission goes to the collector.
    cartUseCase.getCartFlow()
        .collect { _cartState.value = it }
}
