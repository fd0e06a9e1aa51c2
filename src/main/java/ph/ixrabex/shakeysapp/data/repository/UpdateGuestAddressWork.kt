/*
 * Sends the edited address for the given id to the API, then writes the server's returned version
 * into the cache through the same insert used when creating an address.
 */
package ph.ixrabex.shakeysapp.data.repository

import ph.ixrabex.shakeysapp.domain.model.guest.GuestAddress

suspend fun updateGuestAddressWork(
    repository: GuestAddressRepositoryImpl,
    addressId: Int,
    address: GuestAddress,
) {
    val saved = repository.guestAddressApi.updateAddress(
        addressesId = addressId,
        guestAddressRemoteEntity = address.toRemoteAddress(),
    )
    repository.guestAddressCache.database.insertAddresses(listOf(saved.toGuestAddress().toEntity()))
}
