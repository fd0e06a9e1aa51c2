/*
 * Each write calls the recipient API and then refresh, which fetches the "shakeys" recipients and
 * replaces the cached ones in one delete-and-insert call. guestRecipients emits one cache
 * snapshot, refreshes, and then follows the cache. Three private mappers convert domain to remote,
 * remote to cache entity, and cache to domain.
 */
package ph.ixrabex.shakeysapp.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import ph.ixrabex.shakeysapp.domain.model.guest.GuestRecipient
import unnamed.ErrorState
import unnamed.GuestRecipientCacheEntity
import unnamed.GuestRecipientRemoteEntity
import unnamed.LoadingState
import unnamed.ResultState
import unnamed.SuccessState
import unnamed.toThrowableWithKey

/**
 * The guest-recipient calls behind GuestRecipientRepository (written from the callers; the tree
 * named this helper but held none). Each change goes to GuestRecipientApi first, then the cache is
 * replaced with the server's list.
 */
object GuestRecipientRepositoryImpl {

    suspend fun createGuestRecipient(repository: GuestRecipientRepository, payload: GuestRecipient) {
        repository.recipientApi.createRecipient(payload.toRemote())
        // Runs only if the write returned. A failed write leaves the cache untouched, and a failed
        // refresh throws even though the server change already happened.
        refresh(repository)
    }

    suspend fun updateGuestRecipient(repository: GuestRecipientRepository, recipientId: Int, payload: GuestRecipient) {
        repository.recipientApi.updateRecipient(recipientId, payload.toRemote())
        refresh(repository)
    }

    suspend fun removeGuestRecipient(repository: GuestRecipientRepository, payload: GuestRecipient) {
        // A recipient without an id is sent as -1.
        repository.recipientApi.deleteRecipient(payload.id ?: -1)
        refresh(repository)
    }

    suspend fun deleteCacheGuestRecipient(repository: GuestRecipientRepository) =
        repository.recipientCache.database.deleteGuestRecipients()

    /** The cached recipients (or LoadingState when none), then the server's; ErrorState on failure. */
    fun guestRecipients(repository: GuestRecipientRepository): Flow<ResultState<List<GuestRecipient>>> = flow {
        // first() takes a single snapshot and does not keep observing; the cast assumes the cache
        // emits a list of entities.
        val cached = repository.recipientCache.observeGuestRecipients().first() as List<GuestRecipientCacheEntity>
        // An empty cache emits LoadingState, so the screen shows progress instead of an empty
        // list.
        if (cached.isNotEmpty()) emit(SuccessState(cached.map { it.toGuestRecipient() })) else emit(LoadingState)
        try {
            refresh(repository)
            // Starts observing only after refresh has succeeded, so the first list emitted here
            // already holds the server's data; the flow then stays open.
            emitAll(repository.recipientCache.observeGuestRecipients()
                .map { SuccessState((it as List<GuestRecipientCacheEntity>).map { e -> e.toGuestRecipient() }) })
        } catch (t: Throwable) {
            // Reached when refresh or the observed cache stream throws; the flow completes after
            // this single error.
            emit(ErrorState(t.toThrowableWithKey(key = "details")))
        }
    }

    private suspend fun refresh(repository: GuestRecipientRepository) {
        val remote = repository.recipientApi.getRecipients("shakeys")
        // Replaces the whole cached set with the server's list, so recipients deleted on the
        // server disappear locally.
        repository.recipientCache.database.deleteAndInsertGuestRecipients(ArrayList(remote.map { it.toEntity() }))
    }

    private fun GuestRecipient.toRemote() = GuestRecipientRemoteEntity(id, guest, firstName, middleName, lastName, contactNumber,
        email, province, city, street, subdivision, building, houseNumber, brgyVillageSubd, latitude, longitude, landMark,
        createdAt, updatedAt)

    /**
     * A null id or guest becomes 0, and province, city, barangay and street become "". The
     * arguments are positional and follow a different order from toRemote's, so check
     * GuestRecipientCacheEntity's constructor before changing them.
     */
    private fun GuestRecipientRemoteEntity.toEntity() = GuestRecipientCacheEntity(id ?: 0, guest ?: 0, firstName, middleName,
        lastName, contactNumber, email, province.orEmpty(), city.orEmpty(), brgyVillageSubd.orEmpty(), street.orEmpty(), building,
        subdivision, houseNumber, createdAt, latitude, longitude, landMark, updatedAt)

    private fun GuestRecipientCacheEntity.toGuestRecipient() = GuestRecipient(id, guest, firstName, middleName, lastName,
        contactNumber, email, province, city, address, subdivision, building, houseNumber, barangay, latitude, longitude,
        landMark, createdAt, updatedAt)
}
