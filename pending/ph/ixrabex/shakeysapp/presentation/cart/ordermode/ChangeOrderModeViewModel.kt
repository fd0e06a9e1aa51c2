package ph.ixrabex.shakeysapp.presentation.cart.ordermode

import kotlin.coroutines.EmptyCoroutineContext
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import unnamed.OrderModeHandler
import unnamed.ShakeysRepository
import unnamed.a32
import unnamed.hx4
import unnamed.ii3

/**
 * The cart comes only from the "cart" saved-state entry. The order mode is read from the
 * repository inside the builder block rather than at construction.
 */
class ChangeOrderModeViewModel(
    private val repository: ShakeysRepository,
    orderModeHandler: OrderModeHandler,
    savedStateHandle: hx4
) : BaseViewModel() {

    private val currentOrderModeVal = ii3<Any>()
    val currentOrderMode = currentOrderModeVal

    private val selectionVal = ii3<Any>()
    val selection = selectionVal

    private val orderMode = a32.t(EmptyCoroutineContext) {
        emit(repository.getOrderMode())
    }

    private val cartVal = ii3<Cart>()
    val cart = cartVal

    init {
        // With no "cart" entry nothing is written, so cartVal keeps its initial state and never
        // receives a placeholder cart.
        savedStateHandle.a<Cart>("cart")?.let {
            cartVal.i(it)
        }
    }

}
