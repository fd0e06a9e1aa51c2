/*
 * Loads the user's active orders on creation and again on each refreshOrders call, collecting the
 * use case's flow in viewModelScope. The collector is given this view model, and the holders are
 * internal @JvmField fields so code such as that collector can set them directly. The view reads
 * the read-only LiveData beside each holder.
 */
package ph.ixrabex.shakeysapp.presentation.tracker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.domain.model.voucher.EventVoucher
import ph.ixrabex.shakeysapp.domain.usecase.order.ActiveOrdersUseCase
import ph.ixrabex.shakeysapp.domain.usecase.voucher.OrderCashbackVoucherUseCase
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import unnamed.Event
import unnamed.ResultState

class TrackerViewModel constructor(
    internal val orderUseCase: ActiveOrdersUseCase,
    internal val voucherUseCase: OrderCashbackVoucherUseCase
) : BaseViewModel() {

    @JvmField internal var hasLoadedOrders: Boolean = false
    /**
     * The star projection lets the holder take a result of any data type.
     */
    @JvmField internal val mutableActiveOrders = MutableLiveData<ResultState<*>>()
    val activeOrders: LiveData<ResultState<*>> = mutableActiveOrders
    @JvmField internal val mutableVouchers = MutableLiveData<Event<Cart>?>()
    val vouchers: LiveData<Event<Cart>?> = mutableVouchers
    @JvmField internal val mutableError = MutableLiveData<Event<EventVoucher?>>()
    val error: LiveData<Event<EventVoucher?>> = mutableError

    /**
     * Loading starts at construction, and observers that attach later still get the latest value
     * held by the LiveData.
     */
    init { getActiveOrders() }

    fun getActiveOrders() {
        // Exceptions are discarded, so a failed load publishes nothing here and activeOrders keeps
        // its last value.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) { getActiveOrdersInBackground() }
    }

    private suspend fun getActiveOrdersInBackground() {
        // Each result goes through TrackerFlowCollector: the single-order event, the cash-back
        // check, then the active orders.
        orderUseCase.getActiveOrders().collect(TrackerFlowCollector(this))
    }

    /**
     * Each call launches a new collection, and earlier ones are not cancelled.
     */
    fun refreshOrders() = getActiveOrders()
}
