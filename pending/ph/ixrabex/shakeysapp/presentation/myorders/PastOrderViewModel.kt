package ph.ixrabex.shakeysapp.presentation.myorders

import androidx.lifecycle.LiveData
import unnamed.EventWrapper
import unnamed.SessionStore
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
    private val sessionStore: SessionStore,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    private val _items = MutableLiveData<List<PastOrderListItem>>()
    val items: LiveData<List<PastOrderListItem>> = _items

    private val _error = MutableLiveData<UiText>()
    val error: LiveData<UiText> = _error

    private val _loading = MutableLiveData<UiText>()
    val loading: LiveData<UiText> = _loading

    private val _navigation = MutableLiveData<NavigationEvent<MyOrdersNavigation>>()
    val navigation: LiveData<NavigationEvent<MyOrdersNavigation>> = _navigation

    private val _events = MutableLiveData<EventWrapper<MyOrdersEvent>>()
    val events: LiveData<EventWrapper<MyOrdersEvent>> = _events

    init {
        // Read from saved state under "past_order"; it is null when the key is absent, and is
        // passed on unchecked.
        val passedPastOrder = savedStateHandle.get<PastOrder>("past_order")
        // Any uncaught exception from the mapping goes to handleError instead of crashing. The
        // work is cancelled with viewModelScope when the ViewModel is cleared.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> handleError(throwable) }) {
            mapPastOrderItems(
                passedPastOrder,
                scope = this@PastOrderViewModel,
                getCurrentDeviceLanguage(),
            )
        }
    }
}
