package ph.ixrabex.shakeysapp.data.repository

import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import unnamed.GuestFavoriteCacheEntity
import unnamed.GuestFavoriteDaoAction
import unnamed.ProductMapper
import unnamed.SuccessState
import ph.ixrabex.shakeysapp.domain.model.guest.GuestFavorite

/**
 * The guest-favourite calls behind GuestFavoritesRepository (written from the callers; the tree
 * named this helper but held none). Changes go to GuestFavoritesApi first, then to the cache.
 */
object GuestFavoritesRepositoryImpl {

    suspend fun deleteFavorite(repository: GuestFavoritesRepository, guestId: Int, itemCode: String) {
        repository.favoritesApi.service.deleteFavorite(guestId, itemCode)
        val dao = repository.favoritesDatabase.dao
        dao.getGuestFavorites(guestId).filter { it.itemCode == itemCode }.forEach {
            performSuspending(dao.database, false, true, GuestFavoriteDaoAction(dao, it, 2))
        }
    }

    suspend fun deleteCacheGuestFavorites(repository: GuestFavoritesRepository) =
        repository.favoritesDatabase.dao.deleteAll()

    /** Replaces the cached favourites with the server's list for [guestId]. */
    suspend fun syncFavorites(repository: GuestFavoritesRepository, guestId: Int) {
        val remote = repository.favoritesApi.service.getFavorites(guestId)
        val dao = repository.favoritesDatabase.dao
        dao.deleteAll()
        remote.forEach {
            val entity = GuestFavoriteCacheEntity(it.id ?: 0, it.guest ?: guestId, it.brand.orEmpty(), it.itemCode.orEmpty(),
                it.createdAt.orEmpty())
            performSuspending(dao.database, false, true, GuestFavoriteDaoAction(dao, entity, 1))
        }
    }
}

/**
 * The guest's favourites (as a success state, which the screens read): synced from the server first, then the cache again on
 * every change of the guest_favorites table. A failed sync leaves the cached list.
 */
@Suppress("FunctionName")
fun GuestFavoritesListFlow(repository: GuestFavoritesRepository, guestId: Int, cacheGuestId: Int): Flow<SuccessState<List<GuestFavorite>>> = flow {
    runCatching { GuestFavoritesRepositoryImpl.syncFavorites(repository, guestId) }
    val dao = repository.favoritesDatabase.dao
    emitAll(dao.database.invalidationTracker.createFlow("guest_favorites")
        .map { SuccessState(dao.getGuestFavorites(cacheGuestId).map { ProductMapper.toGuestFavorite(it) }) })
}
