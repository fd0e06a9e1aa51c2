/*
 * Saves a new quantity for one cart item, passing its product id and options along, then reloads
 * the cart and emits CloseEvent on updateCartItemQuantityEvent.
 */
package ph.ixrabex.shakeysapp.presentation.cart

import unnamed.emitUx
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem
import unnamed.CloseEvent

internal suspend fun CartViewModel.updateCartItemQuantity(cartItem: CartItem, quantity: Int) {
    // A null cart reference on the item is sent as cart id -1.
    productRepository.updateCartItemQuantity(
        cartId = cartItem.cart ?: -1, cartItemId = cartItem.id, productId = cartItem.productId, quantity = quantity, items = cartItem.options
    )
    getCart()
    emitUx(CloseEvent, updateCartItemQuantityEvent)
}
