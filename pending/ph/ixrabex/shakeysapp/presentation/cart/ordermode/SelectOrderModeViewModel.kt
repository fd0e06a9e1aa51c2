package ph.ixrabex.shakeysapp.presentation.cart.ordermode

import kotlin.coroutines.EmptyCoroutineContext
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import unnamed.ShakeysRepository
import unnamed.a32
import unnamed.ho6
import unnamed.hx4
import unnamed.ii3

class SelectOrderModeViewModel(
    private val repository: ShakeysRepository,
    savedStateHandle: hx4,
) : BaseViewModel() {

    /**
     * These values are read from saved state under fixed keys, so whatever writes them must use
     * these exact key strings.
     */
    val cartState = savedStateHandle.b<Cart>("cart")

    val cartItemRequest = savedStateHandle.b<Any>("cart_item_request")

    private val orderModeVal = ii3<Any>()
    val orderMode = orderModeVal

    private val defaultOrderModeVal = ii3<String>()
    /**
     * Derived from defaultOrderModeVal through DefaultOrderModeMapper, so it follows every value
     * written there, including the one set in init.
     */
    val mappedDefaultOrderMode = ho6.v(defaultOrderModeVal, DefaultOrderModeMapper(this))

    val closeOrderMode =
        savedStateHandle.b<Boolean>("close_order_mode")

    val successCartCreated = savedStateHandle.b<Boolean>("success_cart_created")

    val redirectToOtherScreen =
        savedStateHandle.b<Boolean>("redirect_to_other_screen")

    private val defaultOrderMode = a32.t(EmptyCoroutineContext) {
        defaultOrderModeHandler(savedStateHandle)
    }

    init {
        // Seeds the default order mode with "ph" on every construction, before any saved state is
        // consulted.
        defaultOrderModeVal.i("ph")
    }
}
