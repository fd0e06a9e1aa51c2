/*
 * Deletes one cart item, and the whole cart when mode is 1 or less, then updates the shown item
 * list and reloads the cart.
 */
package ph.ixrabex.shakeysapp.presentation.cart

import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem
import unnamed.CloseState
import unnamed.SuccessState
import unnamed.emitUx

internal suspend fun CartViewModel.deleteCartItemCoroutine(item: CartItem, mode: Int) {
    // A missing cart id becomes -1, here and in the cart deletion below.
    val cartId = item.cart ?: -1
    superCardRepository.deleteCartItem(cartId, item.id)

    deleteAllSuperCardProductIfNeeded(item, mode)
    if (mode <= 1) superCardRepository.deleteCart(item.cart ?: -1)

    // Drop the deleted item from the currently shown list
    (cartItemsLiveData.value as? SuccessState<*>)?.let {
        cartItemsLiveData.value = SuccessState((it.data as Iterable<CartItem>).filter { cartItem -> cartItem.id != item.id })
    }

    getCart()
    emitUx(CloseState, deleteCartItemEvent)
}
