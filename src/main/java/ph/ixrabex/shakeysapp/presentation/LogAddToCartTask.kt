/*
 * Logs each added cart item twice. One record is a value or purchase event sent through the view
 * model's event logger. The other is an "Add to Cart" event built from the store id and the item.
 * A source named send_shakeys switches both records to a total quantity taken from the item's
 * recipients.
 */
package ph.ixrabex.shakeysapp.presentation

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import java.math.BigDecimal
import java.util.Currency
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ph.ixrabex.shakeysapp.data.repository.EventRepository
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem
import unnamed.CoroutineErrorHandler
import unnamed.ReOrderTriggerAnalytics

class LogAddToCartTask(
    private val viewModel: MainViewModel,
    private val items: List<CartItem>,
    private val sourceName: String,
    private val storeIdArg: Int,
) {
    suspend fun run() {
        // Each item starts its own coroutine for the logger event and is not awaited, so that
        // event may finish after this item's "Add to Cart" event.
        for (item in items) {
            viewModel.viewModelScope.launch(
                CoroutineErrorHandler(CoroutineExceptionHandler.Key, 28)
            ) {
                val repository = viewModel.firebaseEventLogger
                if (sourceName == "send_shakeys") {
                    // Sums the recipients' quantities, counting null as 0, and falls back to the
                    // item quantity only when recipients is null. For example, 2, null and 3 give
                    // 5, while an empty list gives 0.
                    val totalQuantity = item.sendRecipients?.sumOf { it.quantity ?: 0 } ?: item.quantity
                    val content_id = item.productDetails?.sku ?: ""
                    val content_type = "product"
                    val num_items = totalQuantity
                    val currency = "PHP"
                    val params = bundleOf(
                        "fb_content_id" to content_id,
                        "fb_content_type" to content_type,
                        "fb_num_items" to num_items,
                        "fb_currency" to currency
                    )
                    // With a price of 150 and a total of 5, the value is 750.
                    val value = item.price * totalQuantity
                    repository.logValueEvent(value, params)
                } else {
                    repository.logPurchase(item)
                }
            }
            if (sourceName == "send_shakeys") {
                val params = ReOrderTriggerAnalytics.buildAddToCartParams(storeIdArg, item)
                val totalQuantity = item.sendRecipients?.sumOf { it.quantity ?: 0 } ?: item.quantity
                // Replaces the quantity from the built params with the recipient total.
                params["quantity"] = totalQuantity
                viewModel.cartSummaryUseCase.repository.logEvent("Add to Cart", params)
                continue
            } else {
                val params = ReOrderTriggerAnalytics.buildAddToCartParams(storeIdArg, item)
                viewModel.cartSummaryUseCase.repository.logEvent("Add to Cart", params)
            }
        }
    }
}

/**
 * The Facebook purchase for an item added outside send_shakeys: the item's sku, type and quantity,
 * valued at price times quantity in PHP (the value event's fields above).
 */
suspend fun EventRepository.logPurchase(item: CartItem) {
    // Uses the item quantity alone, never recipient totals.
    val params = bundleOf(
        "fb_content_id" to (item.productDetails?.sku ?: ""),
        "fb_content_type" to "product",
        "fb_num_items" to item.quantity,
    )
    // The value is price times quantity, wrapped as a BigDecimal and tagged with the PHP currency.
    logPurchase(BigDecimal.valueOf(item.price * item.quantity), Currency.getInstance("PHP"), params)
}
