package ph.ixrabex.shakeysapp.presentation.myorders

import androidx.lifecycle.LiveData
import unnamed.EmptyError
import unnamed.ResultState
import ph.ixrabex.shakeysapp.data.repository.OrderRepository
import ph.ixrabex.shakeysapp.domain.model.pastorder.PastOrderDetail
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ph.ixrabex.shakeysapp.domain.model.pastorder.PastOrder
import ph.ixrabex.shakeysapp.domain.usecase.order.reorder.ReOrderDeliveryUseCase
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

class PastOrderViewModel(
    internal val reOrderUseCase: ReOrderDeliveryUseCase,
    internal val repository: OrderRepository,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    // The past order: EmptyState3 while its details load, then PaymentStateUserUnlinked(order), or EmptyError if they fail.
    internal val mutableItems = MutableLiveData<ResultState<*>>()
    val deliveryOrPickupMode: LiveData<ResultState<*>> = mutableItems

    // The detail of a delivery order (the one the re-order button sends).
    internal val mutableError = MutableLiveData<PastOrderDetail>()
    val pastOrderDetail: LiveData<PastOrderDetail> = mutableError

    // The main detail of a send-to-others order.
    internal val mutableLoading = MutableLiveData<PastOrderDetail>()
    val cartUiPrompt: LiveData<PastOrderDetail> = mutableLoading

    // All details of a send-to-others order.
    internal val mutableNavigation = MutableLiveData<List<PastOrderDetail>>()
    val multipleCartOption: LiveData<List<PastOrderDetail>> = mutableNavigation

    internal val mutableEvents = MutableLiveData<ResultState<*>>()
    val addToCartRejection: LiveData<ResultState<*>> = mutableEvents

    init {
        // Read from saved state under "past_order"; it is null when the key is absent, and is
        // passed on unchecked.
        val passedPastOrder = savedStateHandle.get<PastOrder>("past_order")
        // A failure ends the loading as an EmptyError. The work is cancelled with viewModelScope when the ViewModel is
        // cleared.
        viewModelScope.launch(CoroutineExceptionHandler { _, e -> mutableItems.postValue(EmptyError(e)) }) {
            loadPastOrder(passedPastOrder)
        }
    }
}
