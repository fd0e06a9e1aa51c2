/*
 * Fetches, once per view model, the orders that belong to the cart saved under "order", and
 * publishes them through sasOrders after converting each to a Cart. Only init starts the fetch, on
 * viewModelScope, so the fetch is cancelled when the view model is cleared.
 */
package ph.ixrabex.shakeysapp.presentation.tracker.recipients

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.domain.usecase.tracker.GetDeliveryTrackingStatusUseCaseImpl
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import ph.ixrabex.shakeysapp.data.repository.OrderRepository
import ph.ixrabex.shakeysapp.data.repository.toCart

class RecipientsDialogViewModel(
    savedStateHandle: SavedStateHandle,
    getDeliveryTrackingStatusUseCase: GetDeliveryTrackingStatusUseCaseImpl,
    private val sasOrdersUseCase: OrderRepository
) : BaseViewModel() {


    private val _sasOrders = MutableLiveData<List<Any>>()
    val sasOrders: LiveData<List<Any>> = _sasOrders

    /**
     * Follows the "order" entry, so it emits again if the saved cart is replaced.
     */
    val orderLiveData = savedStateHandle.getLiveData<Cart>("order")

    init {
        /**
         * Fetch SAS Orders
         * */
        savedStateHandle.get<Cart>("order")?.let { safeOrder ->
            viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {

                // A null cartId throws here, and the handler above catches it.
                // The rows (MultiViewAdapter kind 2) read each recipient's order as a Cart.
                val sasOrders = sasOrdersUseCase.remoteSource.getSasOrder(safeOrder.cartId!!).map { it.toCart() }
                // Set on the main thread, since viewModelScope launches on the main dispatcher; an
                // exception before this line leaves sasOrders unset.
                _sasOrders.value = sasOrders
            }
        }
    }
}
