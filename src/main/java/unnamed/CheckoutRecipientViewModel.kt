package unnamed

import androidx.lifecycle.SavedStateHandle
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

class CheckoutRecipientViewModel(
    savedState: SavedStateHandle
) : BaseViewModel() {
    /**
     * Both values are looked up in saved state by these exact key strings.
     */
    val isFromCart = savedState.getLiveData<Boolean>("is_from_cart")
    val recipient = savedState.getLiveData<SendRecipient>("recipient")

    // The names the screen's listener (LocationNotAvailableClickListener) reads: the recipient
    // whose address isn't served, and whether the order is for delivery (else pick-up).
    @JvmField val recipientAddress = recipient
    @JvmField val isDelivery = savedState.getLiveData<Boolean>("is_delivery")
    /** The order's item from the delivery date, or the cart from the cart, handed on to store pick-up. */
    @JvmField val cartItemRequest = savedState.get<CartItemRequest>("cart_item_request")
    @JvmField val cart = savedState.get<Cart>("cart")
}
