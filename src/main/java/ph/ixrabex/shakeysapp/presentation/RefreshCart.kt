package ph.ixrabex.shakeysapp.presentation

import unnamed.SuccessState

suspend fun MainViewModel.refreshCart() {
    // Suspends until the cart flow completes:
    // each emission goes to the cart state, and a loaded cart's item quantities to the badge.
    cartUseCase.getCartFlow()
        .collect { state ->
            _cartState.value = state
            if (state is SuccessState) cartCount.value = state.data?.orderItem?.sumOf { it.quantity } ?: 0
        }
}
