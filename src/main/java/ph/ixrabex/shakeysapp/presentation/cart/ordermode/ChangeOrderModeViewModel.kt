package ph.ixrabex.shakeysapp.presentation.cart.ordermode

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.liveData
import kotlin.coroutines.EmptyCoroutineContext
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import unnamed.OrderModeOptionsUseCase
import unnamed.EventWrapper
import unnamed.ResultState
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

    internal val orderModes = liveData<Any?>(EmptyCoroutineContext) {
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


    // The members ChangeOrderModeFragment calls, written from its calls over what the view model has.
    /** The picked mode, once: it becomes the cart's tempNewOrderMode, as OrderModeClickListener sets it. */
    val orderMode = MutableLiveData<EventWrapper<String?>>()
    val schedule = MutableLiveData<Pair<String, String>?>()
    val orderModeJob = MutableLiveData<ResultState<Cart>?>()

    fun setOrderMode(mode: Any?) {
        val code = (mode as? EventWrapper<*>)?.content as? String ?: mode as? String
        cart.value?.tempNewOrderMode = code ?: cart.value?.orderMode.orEmpty()
        selection.value = EventWrapper(code)
        orderMode.value = EventWrapper(code)
    }

    fun setSelection(mode: String?) {
        selection.value = EventWrapper(mode)
    }

    fun setSchedule(value: Pair<String, String>?) {
        schedule.value = value
    }

    fun clearStatus() {
        orderModeJob.value = null
    }

    /** The cart, to change to [mode]; the date and time go with the order-mode screen that follows. */
    fun cartItemRequest(cart: Cart?, mode: String? = cart?.tempNewOrderMode, date: String? = null, time: String? = null): Cart? =
        cart?.also { if (mode != null) it.tempNewOrderMode = mode }

    /** A mode change goes on as a picked mode does: to the order-mode screen with the cart. */
    fun onChangeOrderMode(request: Cart?, mode: Any?) = setOrderMode(mode)
}
