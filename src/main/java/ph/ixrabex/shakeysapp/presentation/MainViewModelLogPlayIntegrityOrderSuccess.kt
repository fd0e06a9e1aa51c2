/*
 * Logs a successful Play Integrity token request for a protected order, tagged with the cart's id
 * and order mode.
 */
package ph.ixrabex.shakeysapp.presentation

import ph.ixrabex.shakeysapp.domain.model.cart.Cart

suspend fun MainViewModel.logPlayIntegrityOrderSuccess(cart: Cart) {
    // A cart with a null cartId still sends the cart_id key, with -1 as its value.
    cleverTapLogger.repository.logEvent(
        "Android Play Integrity Order Success",
        hashMapOf(
            "operation" to "token_request",
            "result" to "success",
            "verification_stage" to "protected_order",
            "cart_id" to (cart.cartId ?: -1),
            "order_mode_id" to cart.orderMode,
            "source" to "Android",
            "brand" to "shakeys",
        ),
    )
}
