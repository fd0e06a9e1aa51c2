package ph.ixrabex.shakeysapp.data.repository

import unnamed.UpdateCartSuperCardAmountRemoteRequest

/**
 *@desc This file contains the extension function of CartRepository relating to calling the update
 * super card amount endpoint
 */

suspend fun CartRepository.updateCartSuperCardAmount(
    cartId: Int,
    amount: Double
) {
    val updateCartSuperCardAmountRemoteRequest = UpdateCartSuperCardAmountRemoteRequest(amount)

    // The amount is forwarded as given, with no rounding or range check here.
    remoteSource.api.updateSuperCardAmount(cartId, updateCartSuperCardAmountRemoteRequest)
}
