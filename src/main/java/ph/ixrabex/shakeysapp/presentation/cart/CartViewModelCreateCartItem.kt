package ph.ixrabex.shakeysapp.presentation.cart

import androidx.core.os.bundleOf
import ph.ixrabex.shakeysapp.data.repository.EventRepository
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem
import ph.ixrabex.shakeysapp.domain.model.product.Product
import unnamed.CloseState
import unnamed.SuccessState
import unnamed.emitUx

/**
 * Adds a product without options (a best-paired one) to the loaded cart as one item, as
 * CreateCartItemSuspendLambda does, logs the item's add-to-cart value event, then reloads the
 * cart and closes the event.
 */
internal suspend fun CartViewModel.createCartItem(product: Product, success: SuccessState<*>) {
    val request = product.toCartItemRequest(quantity = 1)
    cartBundleUseCase.addCartItem((success.data as Cart).id, request)
    pizzaTimeHelper.logPurchase(request.toCartItem())
    getCart()
    emitUx(CloseState, createCartItemEvent)
}

/** TypedDelegate.logPurchase (copied): the item's value event for the ads SDK. */
internal suspend fun EventRepository.logPurchase(item: CartItem) {
    val productDetails = item.productDetails
    // A missing product gives an empty SKU. The currency is always PHP, and the logged value
    // is the item's total price.
    val sku = productDetails?.sku ?: ""
    val params = bundleOf(
        "fb_content_id" to sku,
        "fb_content_type" to "product",
        "fb_num_items" to item.quantity,
        "fb_currency" to "PHP"
    )
    logValueEvent(item.getTotalPriceDouble(), params)
}
