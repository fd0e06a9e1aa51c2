/*
 * Converts the domain discount request into the remote shape, carrying the senior and pwd card
 * name and number, and sends it for the cart.
 */
package ph.ixrabex.shakeysapp.data.repository

import unnamed.UpdateCartDiscountRemoteRequest

import ph.ixrabex.shakeysapp.domain.model.cart.request.UpdateCartDiscountRequest

internal suspend fun CartRepositoryImpl.updateCartDiscount(
    cartId: Int,
    discount: UpdateCartDiscountRequest
) {
    val request = UpdateCartDiscountRemoteRequest(
        seniorCardName = discount.seniorCardName,
        seniorCardNumber = discount.seniorCardNumber,
        pwdCardName = discount.pwdCardName,
        pwdCardNumber = discount.pwdCardNumber
    )

    // With no catch here, API failures reach the caller.
    remoteSource.api.updateCartDiscount(cartId, request)
}
