package ph.ixrabex.shakeysapp.presentation.menu.productdetail

import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest
import unnamed.CloseState
import unnamed.exhaustive

// Updates the current cart item with the provided [request], then emits [CloseState].
internal suspend fun ProductDetailViewModel.updateCartItemBlock(request: CartItemRequest) {
    // Requires cartItem.value and its id to be non-null, or this throws; a null cart becomes -1.
    voucherRepository.repository.updateCartItem(
        cartId = cartItem.value!!.cart ?: -1,
        itemId = cartItem.value?.id!!,
        request = request
    )
    // Emitted only after the update call returns.
    CloseState exhaustive cartUpdateEvents
}
