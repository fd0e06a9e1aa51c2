/*
 * Deletes the locally cached guest addresses and makes no network call.
 */
package ph.ixrabex.shakeysapp.data.repository

suspend fun deleteCacheGuestAddressWork(repository: GuestAddressRepositoryImpl) {
    repository.guestAddressCache.database.deleteGuestAddresses()
}
