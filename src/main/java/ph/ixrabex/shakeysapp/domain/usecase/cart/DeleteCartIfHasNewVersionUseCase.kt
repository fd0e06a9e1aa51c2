/*
 * Deletes the given cart when the platform is "1" and the previous app version is not "11.5.0",
 * and reports whether it deleted.
 */
package ph.ixrabex.shakeysapp.domain.usecase.cart

import ph.ixrabex.shakeysapp.data.repository.CartRepository

class DeleteCartIfHasNewVersionUseCase(
    val cartRepository: CartRepository
) {
    suspend fun deleteCartIfNeeded(cartId: Int, prevAppVersion: String?, currPlatform: String?) : Boolean {
        // A null prevAppVersion counts as different and leads to deletion, while a null platform
        // never does.
        return if (currPlatform == "1" && "11.5.0" != prevAppVersion) {
            cartRepository.deleteCart(cartId)
            true
        } else {
            false
        }
    }
}
