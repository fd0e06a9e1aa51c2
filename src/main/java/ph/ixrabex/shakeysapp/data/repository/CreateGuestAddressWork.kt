/*
 * Sends a new address to the API, then caches the server's returned copy.
 */
package ph.ixrabex.shakeysapp.data.repository

import ph.ixrabex.shakeysapp.domain.model.guest.GuestAddress

suspend fun createGuestAddressWork(repository: GuestAddressRepositoryImpl, address: GuestAddress) {
    val saved = repository.guestAddressApi.addAddress(address.toRemoteAddress())
    // The cache stores the response rather than the input, so fields filled in by the server are
    // kept.
    repository.guestAddressCache.database.insertAddresses(listOf(saved.toGuestAddress().toEntity()))
}
