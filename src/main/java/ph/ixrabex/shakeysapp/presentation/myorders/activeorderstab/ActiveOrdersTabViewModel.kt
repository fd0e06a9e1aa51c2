/*
 * Starts loading active orders as soon as the view model is built and republishes each value the
 * use case emits through orders. The work runs in viewModelScope, so collection ends when the view
 * model is cleared.
 */
package ph.ixrabex.shakeysapp.presentation.myorders.activeorderstab

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ph.ixrabex.shakeysapp.domain.usecase.order.ActiveOrdersUseCase
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

import unnamed.CoroutineErrorHandler
import kotlinx.coroutines.CoroutineExceptionHandler

class ActiveOrdersTabViewModel(
    private val activeOrdersUseCase: ActiveOrdersUseCase
) : BaseViewModel() {

    private val _orders: MutableLiveData<Any> = MutableLiveData()
    /**
     * Exposed as the mutable type itself, not as read-only LiveData.
     */
    val orders = _orders

    init {
        getActiveOrders()
    }

    fun getActiveOrders() {
        // Each call starts another collector without cancelling earlier ones.
        viewModelScope.launch(
            CoroutineErrorHandler(CoroutineExceptionHandler, 0)
        ) {
            activeOrdersUseCase.getActiveOrders().collect { _orders.value = it }
        }
    }
}
