package ph.ixrabex.shakeysapp.presentation.menu.productdetail

import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest
import unnamed.CloseState
import unnamed.emitUx

// Updates the current cart item with the provided [request], then emits [CloseState].
internal suspend fun ProductDetailViewModel.updateCartItemBlock(request: CartItemRequest) {
    // Requires cartItem.value and its id to be non-null, or this throws; a null cart becomes -1.
    checkoutRepository.repository.updateCartItem(
        cartItem.value!!.cart ?: -1,
        cartItem.value?.id!!,
        request
    )
    // Emitted only after the update call returns.
    emitUx(CloseState, cartUpdateEventsView)
}
