package ph.ixrabex.shakeysapp.data.repository

import ph.ixrabex.shakeysapp.domain.model.cart.request.UpdateCartDiscountRequest

private suspend fun CartRepositoryImpl.updateCartDiscount(
    cartId: Int,
    discount: UpdateCartDiscountRequest
) {
    // The discount type is fixed, and both the senior and PWD card fields go in one request.
    val request = UpdateCartDiscountRemoteRequest(
        discountType = 73,
        name = discount.seniorCardName,
        identification = discount.seniorCardNumber,
        pwdName = discount.pwdCardName,
        pwdIdentification = discount.pwdCardNumber
    )

    remoteSource.service.updateCartDiscount(cartId, request)
}
