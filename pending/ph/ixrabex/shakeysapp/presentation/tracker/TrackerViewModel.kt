package ph.ixrabex.shakeysapp.presentation.tracker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.domain.model.voucher.Voucher
import ph.ixrabex.shakeysapp.domain.usecase.order.ActiveOrdersUseCase
import ph.ixrabex.shakeysapp.domain.usecase.voucher.OrderCashbackVoucherUseCase
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import unnamed.Event

/**
 * Loads the user's active orders for the tracker list.
 */
class TrackerViewModel constructor(
    internal val orderUseCase: ActiveOrdersUseCase,
    internal val voucherUseCase: OrderCashbackVoucherUseCase
) : BaseViewModel() {

    private var hasLoadedOrders: Boolean = false
    private val mutableActiveOrders = MutableLiveData<Event<List<Cart>>>()
    val activeOrders: LiveData<Event<List<Cart>>> = mutableActiveOrders
    private val mutableVouchers = MutableLiveData<Event<List<Voucher>>>()
    val vouchers: LiveData<Event<List<Voucher>>> = mutableVouchers
    internal val mutableError = MutableLiveData<Event<String?>>()
    val error: LiveData<Event<String?>> = mutableError

    /**
     * Orders load as soon as the ViewModel is created; call getActiveOrders again to reload.
     */
    init { getActiveOrders() }

    fun getActiveOrders() {
        // Failures are swallowed; neither activeOrders nor error emits.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) { getActiveOrdersInBackground() }
    }

    private suspend fun getActiveOrdersInBackground() {
        // Only non-group orders are requested.
        val response = orderUseCase.getActiveOrders(
            isGroupOrder = false
        )

        // An error is shown only for an empty response with a non-empty message. peekContent reads
        // the message without consuming the event. An empty response without a message is
        // published as an empty order list.
        if (response.isNullOrEmpty() && response.errorMessage?.peekContent().isNullOrEmpty().not()) {
            mutableError.value = response.errorMessage
        } else {
            mutableActiveOrders.value =  Event(response)
        }
    }
}
