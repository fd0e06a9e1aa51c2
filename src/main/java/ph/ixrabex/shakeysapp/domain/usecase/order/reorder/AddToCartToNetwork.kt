package ph.ixrabex.shakeysapp.domain.usecase.order.reorder

import ph.ixrabex.shakeysapp.data.repository.CartRepository
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem
import unnamed.CartItemRemoteRequest
import unnamed.CartOptionRemoteRequest
import unnamed.CartOptionValueRemoteRequest
import unnamed.CartSubOptionRemoteRequest
import unnamed.CartSubOptionValueRemoteRequest

/**
 * CartRepository.addToCartToNetwork, which both reorder flows call: each item is posted to the
 * active cart with its quantity, product id and options (the shape updateCartItemQuantity sends).
 * Without an active cart nothing is posted.
 */
suspend fun CartRepository.addToCartToNetwork(items: List<CartItem>) {
    val cartId = getCartFromNetwork()?.id ?: return
    items.forEach { item ->
        val options = item.options?.map { option ->
            CartOptionRemoteRequest(option.optionId, option.optionValues?.map { value ->
                CartOptionValueRemoteRequest(value.suboptions?.map { sub ->
                    CartSubOptionRemoteRequest(sub.optionId, sub.optionValues?.map { CartSubOptionValueRemoteRequest(it.optionValueId) })
                }, value.optionValueId)
            })
        }
        remoteSource.api.addCartItemOnly(cartId, CartItemRemoteRequest(quantity = item.quantity, productId = item.productId, options = options))
    }
}
