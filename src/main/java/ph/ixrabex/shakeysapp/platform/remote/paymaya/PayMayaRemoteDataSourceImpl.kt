/*
 * Forwards PayMaya customer and card calls to PayMayaApi and unwraps one field from each response.
 */
package ph.ixrabex.shakeysapp.platform.remote.paymaya

import unnamed.CardRequest
import unnamed.PayMayaApi
import unnamed.PaymentTokenApi

class PayMayaRemoteDataSourceImpl(
    val client: PaymentTokenApi,
    val api: PayMayaApi
) {

    suspend fun getCustomerId(userId: Int) = api.getCustomerId(userId).customerId

    suspend fun getLinkCards(customerId: Int) = api.getLinkCards(customerId).encryptedPayMayaCards

    /**
     * Only the linkCardResult field reaches the caller, and any exception from the API call
     * propagates unchanged.
     */
    suspend fun linkCard(customerId: Int, request: CardRequest) = api.linkCard(customerId, request).linkCardResult
}
