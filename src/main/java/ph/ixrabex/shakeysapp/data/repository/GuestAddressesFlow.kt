/*
 * Builds a flow of guest address results that shows cached rows at once, then either keeps
 * observing the cache or first refreshes it from the network. If the network fails, the flow emits
 * ErrorState when the cache was empty, or CachedErrorState followed by the cached snapshot
 * otherwise.
 */
package ph.ixrabex.shakeysapp.data.repository

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import ph.ixrabex.shakeysapp.domain.model.guest.GuestAddress
import unnamed.CachedErrorState
import unnamed.GuestAddressCacheEntity
import unnamed.ErrorState
import unnamed.LoadingState
import unnamed.ResultState
import unnamed.SuccessState
import unnamed.toThrowableWithKey

fun guestAddressesFlow(repository: GuestAddressRepositoryImpl): Flow<ResultState<List<GuestAddress>>> = flow {
    val manager = repository.orderCache
    val guestAddressCache = repository.guestAddressCache

    // One snapshot of the cache decides both the first emission and whether a refresh is needed.
    val cached = guestAddressCache.observeGuestAddresses().first() as List<GuestAddressCacheEntity>
    // An empty snapshot yields LoadingState instead.
    if (!cached.isNullOrEmpty()) emit(SuccessState(cached.map { it.toGuestAddress() })) else emit(LoadingState)

    // Serve the cache while the last sync is still valid, otherwise refresh it from the network.
    val flow: Flow<ResultState<List<GuestAddress>>> = if (cached.isNotEmpty() && !manager.isExpired(
            "sync_guest_address_key", 1, TimeUnit.MILLISECONDS,
        )
    ) {
        // Observing, rather than reusing the snapshot, lets later cache writes keep reaching the
        // collector.
        guestAddressCache.observeGuestAddresses()
            .map { entities -> SuccessState((entities as List<GuestAddressCacheEntity>).map { it.toGuestAddress() }) }
    } else {
        try {
            val remote = repository.guestAddressApi.getAddresses().map { it.toGuestAddress() }
            val remoteEntities = remote.map { it.toEntity() }
            manager.saveTimestamp("sync_guest_address_key")
            // The cache is replaced with the server list, and the observation below then emits
            // those rows.
            guestAddressCache.database.deleteAndInsertGuestAddresses(ArrayList(remoteEntities))
            guestAddressCache.observeGuestAddresses()
                .map { entities -> SuccessState((entities as List<GuestAddressCacheEntity>).map { it.toGuestAddress() }) }
        } catch (t: Throwable) {
            if (cached.isEmpty()) {
                flowOf(
                    ErrorState(
                        t.toThrowableWithKey(key = "details")
                    )
                )
            } else {
                emit(
                    CachedErrorState(
                        t.toThrowableWithKey(key = "details")
                    )
                )
                // For example, two cached rows and a failed request give SuccessState with two
                // rows, then CachedErrorState, then SuccessState with the same rows. This fallback
                // is a one-shot flow, so later cache changes are not emitted.
                flowOf(SuccessState(cached.map { it.toGuestAddress() }))
            }
        }
    }

    emitAll(flow)
}
