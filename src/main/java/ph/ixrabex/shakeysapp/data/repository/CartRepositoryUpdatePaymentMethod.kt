package ph.ixrabex.shakeysapp.data.repository

import ph.ixrabex.shakeysapp.domain.model.cart.PaymentInfo
import unnamed.PaymentInfoRemoteEntity
import unnamed.UpdatePaymentMethodRemoteRequest

/**
 *@desc This file contains the extension function of CartRepository relating to calling the update
 * payment method endpoint
 */

suspend fun CartRepository.updatePaymentMethod(
    cartId: Int,
    paymentMethod: String,
    paymentInfo: PaymentInfo?
) {

    // Without payment info the request carries a null paymentInfo instead of an empty object.
    val paymentInfoRemoteRequest = paymentInfo?.let {
        // Only the COD change amount is forwarded; no other PaymentInfo field is sent.
        PaymentInfoRemoteEntity(
            codChangeForAmount = it.codChangeForAmount,
        )
    }

    val updatePaymentMethodRemoteRequest = UpdatePaymentMethodRemoteRequest(
        paymentMethod = paymentMethod,
        paymentInfo = paymentInfoRemoteRequest,
    )

    remoteSource.api.updatePaymentMethod(
        cartId = cartId,
        paymentRemote = updatePaymentMethodRemoteRequest
    )
}
