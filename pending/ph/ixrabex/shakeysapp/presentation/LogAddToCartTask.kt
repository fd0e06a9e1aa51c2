package ph.ixrabex.shakeysapp.presentation

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ph.ixrabex.shakeysapp.data.repository.EventRepository
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem
import unnamed.CoroutineErrorHandler
import unnamed.ExceptionHandlerKey
import unnamed.ReOrderTriggerAnalytics

class LogAddToCartTask(
    private val viewModel: MainViewModel,
    private val items: List<CartItem>,
    private val sourceName: String,
    private val storeIdArg: Int,
) {
    suspend fun run() {
        for (item in items) {
            // Each item's value event runs in its own launched coroutine, so the Add to Cart log
            // below does not wait for it.
            viewModel.viewModelScope.launch(
                CoroutineErrorHandler(ExceptionHandlerKey.INSTANCE, 28)
            ) {
                val repository = viewModel.secretConfigRepository
                if (sourceName == "send_shakeys") {
                    // Sums the recipients' quantities, counting null as 0, e.g. 2, null and 3 give
                    // 5. Falls back to item.quantity only when there are no recipients; an empty
                    // list gives 0.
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
                    // Unit price times the summed quantity, e.g. 250 × 5 = 1250.
                    val value = item.price * totalQuantity
                    (repository.eventLogger as EventRepository).logValueEvent(value, params)
                } else {
                    repository.logPurchase(item)
                }
            }
            if (sourceName == "send_shakeys") {
                val params = ReOrderTriggerAnalytics.buildAddToCartParams(storeIdArg, item)
                val totalQuantity = item.sendRecipients?.sumOf { it.quantity ?: 0 } ?: item.quantity
                // Sets quantity to the recipient total, computed as in the value event.
                params["quantity"] = totalQuantity
                viewModel.cartSummaryUseCase.repository.logCustomEvent("Add to Cart", params)
                return
            } else {
                val params = ReOrderTriggerAnalytics.buildAddToCartParams(storeIdArg, item)
                viewModel.cartSummaryUseCase.repository.logCustomEvent("Add to Cart", params)
            }
        }
    }
}
