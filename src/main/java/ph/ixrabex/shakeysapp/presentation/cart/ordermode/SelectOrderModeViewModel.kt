/*
 * Holds the state of the order-mode picker, with most of it read from or written back to the
 * SavedStateHandle under fixed keys, such as the cart, the cart item request and the close,
 * success and redirect flags. Order modes are loaded by switching on a country code that the init
 * seeds with "ph", so they are fetched as soon as the list is observed. Each value of the country
 * code restarts the load through emitOrderModes. A separate default-mode stream hands the
 * SavedStateHandle itself to emitDefaultOrderMode.
 */
package ph.ixrabex.shakeysapp.presentation.cart.ordermode

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData
import kotlin.coroutines.EmptyCoroutineContext
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import unnamed.GetOrderModeUseCase as ShakeysRepository

class SelectOrderModeViewModel(
    internal val getOrderModesUseCase: ShakeysRepository,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    val cartState = savedStateHandle.getLiveData<Cart>("cart")

    @JvmField val cartItemRequest = savedStateHandle.getLiveData<Any>("cart_item_request")

    // Several items at once (the "cart_item_requests" argument).
    @JvmField val cartItemRequests = MutableLiveData<Array<CartItemRequest>>()

    private val orderModeVal = MutableLiveData<Any>()
    val orderMode = orderModeVal
    // The order modes of the country, as the screen observes them.
    val mutableOrderMode get() = mappedDefaultOrderMode

    private val defaultOrderModeVal = MutableLiveData<String>()
    // The country whose order modes are listed (the Java handlers set it).
    @JvmField val countryCode = defaultOrderModeVal
    /**
     * switchMap starts a new liveData block for each country value and drops the previous one, so
     * observers only see modes for the latest country; mutableOrderMode and this are the same
     * stream, and countryCode is the same object as defaultOrderModeVal.
     */
    val mappedDefaultOrderMode = defaultOrderModeVal.switchMap { country -> liveData { emitOrderModes<Any?>(this@SelectOrderModeViewModel, country) } }

    val closeOrderMode =
        savedStateHandle.getLiveData<Boolean>("close_order_mode")

    val successCartCreated = savedStateHandle.getLiveData<Boolean>("success_cart_created")

    val redirectToOtherScreen =
        savedStateHandle.getLiveData<Boolean>("redirect_to_other_screen")

    internal val defaultOrderMode = liveData<Any?>(EmptyCoroutineContext) {
        emitDefaultOrderMode<Any>(savedStateHandle)
    }

    init {
        // Seeding here, before any observer attaches, means the first subscriber to the mode list
        // triggers a load without anyone setting countryCode.
        defaultOrderModeVal.setValue("ph")
    }
}
