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
    cartUseCase.checkB1t1IfExceed(
        cartId = cart?.id ?: -1,
        quantity = qualifyingQuantity,
        productQuantity = itemQuantity,
        orderMode = cart?.orderMode ?: "delivery"
    ).collect { b1t1Products ->
        if (b1t1Products != null) {
            // Any returned item above quantity 1 raises the limit event; otherwise the popup is
            // shown.
            val hasGreaterQuantity = b1t1Products.items.any { it.quantity > 1 }
            if (hasGreaterQuantity) {
                b1t1LimitReached.value = EventWrapper(b1t1Products)
            } else {
                showB1t1PopUp(b1t1Products, options, product)
            }
        } else {
            // A null result means no B1T1 limit applies, so the add continues.
            validateAndAddToCart()
        }
    }
}
