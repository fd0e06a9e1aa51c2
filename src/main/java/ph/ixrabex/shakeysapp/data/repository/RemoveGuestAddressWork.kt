/*
 * Removes an address locally first, then remotely, so the cache drops it even if the API call
 * throws.
 */
package ph.ixrabex.shakeysapp.data.repository

import ph.ixrabex.shakeysapp.domain.model.guest.GuestAddress

suspend fun removeGuestAddressWork(repository: GuestAddressRepositoryImpl, address: GuestAddress) {
    repository.guestAddressCache.database.deleteGuestAddress(address.toEntity().id)
    // A null remote id is passed as -1.
    repository.guestAddressApi.deleteAddress(address.toRemoteAddress().id ?: -1)
}
