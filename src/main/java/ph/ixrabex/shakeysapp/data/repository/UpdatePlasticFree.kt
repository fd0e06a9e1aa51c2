/*
 * Sends the cart's plastic-free choice to the remote API, wrapping the boolean in a request body.
 */
package ph.ixrabex.shakeysapp.data.repository

import unnamed.UpdatePlasticFreeRemoteRequest

suspend fun CartRepositoryImpl.updatePlasticFree(cartId: Int, isOn: Boolean) {
    remoteSource.api.updatePlasticFree(
        cartId = cartId,
        plasticFreeRemote = UpdatePlasticFreeRemoteRequest(
            isOn = isOn
        )
    )
}
