package ph.ixrabex.shakeysapp.data.repository

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import ph.ixrabex.shakeysapp.domain.model.guest.GuestAddress

fun guestAddressesFlow(repository: GuestAddressRepositoryImpl): Flow<Result<List<GuestAddress>>> = flow {
    val manager = repository.orderCache
    val guestAddressCache = repository.guestAddressCache

    val cached = guestAddressCache.observeGuestAddresses().first()
    // Emits the cached snapshot at once, or Idle when nothing is cached yet.
    if (!cached.isNullOrEmpty()) emit(Result.Success(cached.map { it.toGuestAddress() })) else emit(Result.Idle)

    // Serve the cache while the last sync is still valid, otherwise refresh it from the network.
    val flow: Flow<Result<List<GuestAddress>>> = if (cached.isNotEmpty() && !manager.isExpired(
            key = "sync_guest_address_key", 1, TimeUnit.MILLISECONDS,
        )
    ) {
        // The cache stays observed, so later local changes keep emitting.
        guestAddressCache.observeGuestAddresses()
            .map { entities -> Result.Success(entities.map { it.toGuestAddress() }) }
    } else {
        try {
            val remote = repository.orderApi.service.getAddresses().map { it.toGuestAddress() }
            val remoteEntities = remote.map { it.toEntity() }
            manager.saveTimestamp(key = "sync_guest_address_key")
            // The remote list replaces the whole cache, dropping addresses the server no longer
            // returns.
            guestAddressCache.replaceGuestAddresses(remoteEntities)
            guestAddressCache.observeGuestAddresses()
                .map { entities -> Result.Success(entities.map { it.toGuestAddress() }) }
        } catch (t: Throwable) {
            // With nothing cached, the flow ends with a single Error.
            if (cached.isEmpty()) {
                flowOf(
                    Result.Error(
                        t.toThrowableWithKey(key = "details")
                    )
                )
            } else {
                // RefreshError goes out first, then the cached snapshot is sent again once.
                emit(
                    Result.RefreshError(
                        t.toThrowableWithKey(key = "details")
                    )
                )
                flowOf(Result.Success(cached.map { it.toGuestAddress() }))
            }
        }
    }

    emitAll(flow)
}
