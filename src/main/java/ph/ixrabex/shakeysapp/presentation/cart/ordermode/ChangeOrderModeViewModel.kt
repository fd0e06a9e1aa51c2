package ph.ixrabex.shakeysapp.presentation.cart.ordermode

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.liveData
import kotlin.coroutines.EmptyCoroutineContext
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import unnamed.OrderModeOptionsUseCase
import unnamed.GetOrderModeUseCase as ShakeysRepository

/**
 * The cart comes only from the "cart" saved-state entry. The order mode is read from the
 * repository inside the builder block rather than at construction.
 */
class ChangeOrderModeViewModel(
    internal val getOrderModesUseCase: ShakeysRepository,
    orderModeHandler: OrderModeOptionsUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    private val currentOrderModeVal = MutableLiveData<Any>()
    val currentOrderMode = currentOrderModeVal

    private val selectionVal = MutableLiveData<Any>()
    val selection = selectionVal

    internal val orderMode = liveData<Any?>(EmptyCoroutineContext) {
        emitChangeOrderModes<Any?>(this@ChangeOrderModeViewModel)
    }

    private val cartVal = MutableLiveData<Cart>()
    val cart = cartVal

    init {
        // With no "cart" entry nothing is written, so cartVal keeps its initial state and never
        // receives a placeholder cart.
        savedStateHandle.get<Cart>("cart")?.let {
            cartVal.setValue(it)
        }
    }

}
