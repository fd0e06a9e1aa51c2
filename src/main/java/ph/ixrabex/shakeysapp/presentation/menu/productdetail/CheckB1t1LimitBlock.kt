package ph.ixrabex.shakeysapp.presentation.menu.productdetail

import ph.ixrabex.shakeysapp.domain.model.product.Product
import ph.ixrabex.shakeysapp.domain.model.product.ProductOption
import unnamed.EventWrapper

// Checks the B1T1 (Buy 1 Take 1) limit for the selected Super Card exclusive options
// and handles the result.
internal suspend fun ProductDetailViewModel.checkB1t1LimitBlock(
    options: List<ProductOption>,
    itemQuantity: Int,
    product: Product,
) {
    // An option qualifies only if it is Super Card exclusive and has a single or multi selection
    // made.
    val qualifyingOptionCount = options.count { 
        it.isSuperCardExclusive && (it.selectedValue != null || it.selectedValues.isNotEmpty()) 
    }
    // Sends the screen quantity once, however many options qualify, and 0 when none do; two
    // qualifying options at quantity 3 still send 3.
    val qualifyingQuantity = if (qualifyingOptionCount > 0) {
        quantity.value ?: 1
    } else {
        0
    }

    // With no cart, the check runs with cart id -1 and order mode "delivery".
    // The check answers only whether the limit is passed (cart id, quantity, the item
    // left out of the count, order mode), not the items; so the limit event carries no items and
    // no popup for items of quantity 1 is shown.
    cartUseCase.checkB1t1IfExceed(
        cart?.id ?: -1,
        qualifyingQuantity,
        itemQuantity,
        cart?.orderMode ?: "delivery"
    ).collect { exceeded ->
        if (exceeded) {
            b1t1LimitReached.value = EventWrapper(options)
        } else {
            // No B1T1 limit applies, so the add continues (the built validateAndAddToCart would
            // reach this check again).
            createOrUpdateCartItem(product, ArrayList(options))
        }
    }
}
