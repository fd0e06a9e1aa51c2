package ph.ixrabex.shakeysapp.presentation.cart.promosanddiscount

/**
 * Stores the fetched cart even when null, replacing any cached value.
 */
fun DiscountViewModel.getCart() = launch { mutableCart.value = cartUseCase.getCart() }
