package ph.ixrabex.shakeysapp.presentation.cart

import unnamed.emitUx
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem
import unnamed.CloseEvent

internal suspend fun CartViewModel.updateCartItemQuantity(cartItem: CartItem, quantity: Int) {
    // A cart item with no cart reference is sent with cart id -1.
    productRepository.updateCartItemQuantity(
        cartItem.cart ?: -1, cartItem.id, cartItem.productId, quantity, cartItem.options
    )
    getCart()
    emitUx(CloseEvent, rewardsLiveData)
}
