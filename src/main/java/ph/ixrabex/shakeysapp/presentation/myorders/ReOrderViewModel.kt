/*
 * Backs a re-order dialog: it publishes re-order results as one-shot `EventWrapper` values and
 * logs analytics events. It also records that the re-order prompt was shown and, when a
 * saved-state flag asks for it, refreshes the past order items. `reOrder` stores the picked item's
 * id before re-ordering. `reOrderSelectedItem`, `keepCart` and `replaceCart` look that id up in
 * `pastOrderItems`, so both the list and a pick must exist before they act. Coroutine failures are
 * only printed, not surfaced.
 */
package ph.ixrabex.shakeysapp.presentation.myorders

import androidx.lifecycle.LiveData
import unnamed.ReOrderClickAnalytics
import unnamed.ReOrderTriggerAnalytics
import unnamed.ResultState
import kotlinx.coroutines.flow.catch
import unnamed.EventWrapper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem
import ph.ixrabex.shakeysapp.domain.usecase.order.reorder.ReOrderDeliveryUseCase
import ph.ixrabex.shakeysapp.domain.usecase.order.reorder.ReorderItemsUseCase
import ph.ixrabex.shakeysapp.domain.usecase.user.UpdateReOrderPromptUseCaseImpl
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

class ReOrderViewModel(
    val savedStateHandle: SavedStateHandle,
    private val reOrderUseCase: ReOrderDeliveryUseCase,
    private val userUseCase: UpdateReOrderPromptUseCaseImpl,
    private val getPastOrderItemsUseCase: ReorderItemsUseCase,
    private val reOrderTriggerAnalytics: ReOrderTriggerAnalytics,
    private val reOrderClickAnalytics: ReOrderClickAnalytics
) : BaseViewModel() {
    /**
     * Gets a new wrapper for every emission of a re-order flow, from `reOrder` and
     * `startReOrdering` alike.
     */
    private val _reOrderResult = MutableLiveData<EventWrapper<ResultState<*>>>()

    val reOrderResult: LiveData<EventWrapper<ResultState<*>>> = _reOrderResult

    private val _errorMessage = MutableLiveData<EventWrapper<String>>()
    val errorMessage: LiveData<EventWrapper<String>> = _errorMessage

    private val _reOrderItemId = MutableLiveData<Int>()
    val reOrderItemId: LiveData<Int> = _reOrderItemId

    private val isRefreshPastOrderItems = MutableLiveData<EventWrapper<Unit>>()

    init {
        // Compared with `true`, so a missing or null flag skips the refresh.
        if (savedStateHandle.get<Boolean?>("is_refresh_past_order_items") == true) {
            // Set synchronously in `init`, so `events` already holds the refresh event when the
            // first observer attaches.
            isRefreshPastOrderItems.value = EventWrapper(Unit)
            viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
                // The items are discarded by the empty `collect`; only a failure is surfaced, and
                // only if its `localizedMessage` is non-null.
                getPastOrderItemsUseCase.getReOrderItems()
                    .catch { failure ->
                            failure.localizedMessage?.let { error ->
                                _errorMessage.value =
                                    EventWrapper(error)
                            }
                    }
                    .collect { }
            }
        }
        // Runs on every creation of this ViewModel, regardless of the refresh flag.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            userUseCase.updateReOrderPrompt()
        }
    }

    fun logReOrderClicked(cartItem: CartItem) {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            val params = HashMap<String, Any>()
            // Becomes an empty string when `productDetails` or its sku is null.
            params["product_items"] = cartItem.productDetails?.sku.orEmpty()
            reOrderClickAnalytics.repository.logEvent("Re-order Prompt Clicked", params)
        }
    }

    fun logReOrderTriggered(pastOrderItems: List<CartItem>) {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            // For example, two items give "A1 - Pizza x 2|B3 - Pasta x 1"; a null sku or name
            // shows up as the text "null".
            val productItems = pastOrderItems.joinToString(separator = "|") { cartItem ->
                "${cartItem.productDetails?.sku} - ${cartItem.productDetails?.name} x ${cartItem.quantity}"
            }
            val params = HashMap<String, Any>()
            params["product_items"] = productItems
            reOrderTriggerAnalytics.repository.logEvent("Re-order Prompt Triggered", params)
        }
    }

    fun reOrder(cartItem: CartItem) {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            // Stored before the flow starts so `reOrderSelectedItem` can later find this item in
            // `pastOrderItems`.
            _reOrderItemId.value = cartItem.id
            reOrderUseCase.reOrderDelivery(listOf(cartItem))
                .collect {
                    // SuccessState holds the items added to the cart; EmptyError means none could
                    // be added.
                    _reOrderResult.value = EventWrapper(it as ResultState<*>)
                }
        }
    }

    // The dialog's items (from its "recent_orders" argument) and the refresh it was opened for.
    val pastOrderItems = MutableLiveData<List<CartItem>>()
    /**
     * Emits only when the saved-state refresh flag was true.
     */
    val events: LiveData<EventWrapper<Unit>> get() = isRefreshPastOrderItems

    /** Re-orders every item the dialog shows. */
    fun startReOrdering() {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            // If `pastOrderItems` was never set, an empty list is passed to the use case.
            reOrderUseCase.reOrderDelivery(pastOrderItems.value.orEmpty())
                .collect { _reOrderResult.value = EventWrapper(it as ResultState<*>) }
        }
    }

    /** Re-orders the item last picked (once a cart was created for it). */
    fun reOrderSelectedItem() {
        // Does nothing when the list or the stored id is missing or no item matches; otherwise
        // picks the first item with that id.
        pastOrderItems.value?.firstOrNull { it.id == reOrderItemId.value }?.let { reOrder(it) }
    }

    /** Keeps the current cart and adds the picked item to it. */
    fun keepCart() = reOrderSelectedItem()

    /** Deletes the current cart, then re-orders the picked item into a new one. */
    fun replaceCart() {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            // The cart is deleted only when the network returns one. `reOrderSelectedItem` is
            // called once the delete call returns and launches its own coroutine.
            reOrderUseCase.cartRepository.getCartFromNetwork()?.let { reOrderUseCase.cartRepository.deleteCart(it.id) }
            reOrderSelectedItem()
        }
    }
}
