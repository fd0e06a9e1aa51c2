/*
 * Reads one of three saved-state entries when the view model is built and publishes it once,
 * wrapped in an EventWrapper, through the matching LiveData. A cart takes priority over a cart
 * item, which takes priority over a product instruction.
 */
package unnamed

import androidx.lifecycle.MutableLiveData as ii3
import androidx.lifecycle.SavedStateHandle as hx4
import ph.ixrabex.shakeysapp.data.repository.CartRepository as CartRouter
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

class CartDetailViewModel(
    val cartRouter: CartRouter,
    @JvmField val savedStateHandle: hx4,
) : BaseViewModel() {

    val cartState = ii3<EventWrapper<Cart>>()
    val cartItemState = ii3<EventWrapper<CartItem>>()
    val instructionState = ii3<EventWrapper<String>>()

    val productInstructionEvents = ii3<Any>()
    /**
     * This is the same instance as productInstructionEvents, not a copy or read-only view, so
     * observers and writers share it; toast and navigation below work the same way.
     */
    val productInstruction = productInstructionEvents

    val toastEvents = ii3<Any>()
    val toast = toastEvents

    val navigationEvents = ii3<Any>()
    val navigation = navigationEvents

    init {
        // Each entry is cast with a nullable `as`, so a missing key gives null, but a stored value
        // of another type throws ClassCastException.
        val cart = savedStateHandle.get<Any?>("cart") as Cart?
        val cartItem = savedStateHandle.get<Any?>("cart_item") as CartItem?
        val productInstruction = savedStateHandle.get<Any?>("product_instruction") as String?
        when {
            // Only the first non-null branch runs. With no cart and no cart item, instructionState
            // always gets a value, and that value is "" when no instruction was saved.
            cart != null -> cartState.setValue(EventWrapper(cart))
            cartItem != null -> cartItemState.setValue(EventWrapper(cartItem))
            else -> instructionState.setValue(EventWrapper(productInstruction ?: ""))
        }
    }
}
