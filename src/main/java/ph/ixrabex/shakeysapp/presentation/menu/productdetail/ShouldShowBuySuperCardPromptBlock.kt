package ph.ixrabex.shakeysapp.presentation.menu.productdetail

import ph.ixrabex.shakeysapp.domain.model.product.Product
import ph.ixrabex.shakeysapp.domain.model.product.ProductOption
import unnamed.EventWrapper

// Determines whether the "Buy Super Card" prompt should be displayed and emits
// the result through [productDetailEvents].
// Conditions:
// - Product belongs to the "pizza_alacarte" category.
// - User does NOT already have a Super Card.
// - There is no existing cart item.
// - "Don't show again" preference is NOT enabled.
//
// If the prompt is not shown, proceeds to [validateAndAddToCart].
internal suspend fun ProductDetailViewModel.shouldShowBuySuperCardPromptBlock(
    locator: Product,
    optionsList: List<ProductOption>,
    consent: Boolean,
) {
    // Null categories count as not à la carte.
    val isAlaCarteProduct = locator.categories?.any {
        it.code == "pizza_alacarte"
    } == true

    // A null card state counts as having a card, so the prompt stays hidden.
    val hasNoSuperCard = hasSuperCardView.value == false

    val shouldNotShowAgain =
        locationUseCase.repository.isHideBuySuperCardPrompt()
    val cartItemExists = cartItem.value != null

    val showPrompt = isAlaCarteProduct && hasNoSuperCard && !cartItemExists && !shouldNotShowAgain

    // Emitted in both cases, including false.
    productDetailEvents.value = EventWrapper(showPrompt)

    if (!showPrompt) {
        // When the prompt shows, nothing is added here.
        validateAndAddToCart(optionsList, consent, true)
    }
}
