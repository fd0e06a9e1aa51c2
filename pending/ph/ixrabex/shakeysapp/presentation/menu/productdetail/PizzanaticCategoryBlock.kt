package ph.ixrabex.shakeysapp.presentation.menu.productdetail

import unnamed.EventWrapper

// Fetches the Pizzanatic category and emits it as an event.
internal suspend fun ProductDetailViewModel.pizzanaticCategoryBlock() {
    // Fixed category code; the result is sent as a navigation event.
    val pizzanaticCategory = promoRepository.repository.getCategory("pizzanatic")
    navigationEvents.value = EventWrapper(pizzanaticCategory)
}
