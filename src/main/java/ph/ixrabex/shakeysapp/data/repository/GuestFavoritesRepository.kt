/*
 * Manages a guest's favorite items both on the server and in a local Room cache. createFavorite
 * posts to the API first, maps the reply and then writes it into the cache, so the cached row
 * carries the server's id and timestamp. Deleting a favorite and clearing the cache are handed to
 * GuestFavoritesRepositoryImpl on Dispatchers.IO.
 */
package ph.ixrabex.shakeysapp.data.repository

import androidx.room.util.performSuspending
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.GuestFavoritesCache
import unnamed.GuestFavoriteCacheEntity
import unnamed.GuestFavoriteDaoAction
import unnamed.RemoteMappers as GuestFavoriteMapper
import unnamed.GuestFavoriteRemoteRequest
import unnamed.GuestFavoritesRemoteSource
import unnamed.SecurePreferencesManager

class GuestFavoritesRepository(
    val favoritesDatabase: GuestFavoritesCache,
    val favoritesApi: GuestFavoritesRemoteSource,
    guestPreferences: Any?,
    favoriteMapper: Any?,
    val dispatcher: SecurePreferencesManager
) {

    // region favorites

    suspend fun createFavorite(guestId: Int, itemCode: String) {
        // The brand sent is a fixed literal, and there is no withContext here, so the remote call
        // runs in the caller's coroutine context.
        val favorite = GuestFavoriteMapper.mapToGuestFavorite(favoritesApi.service.createFavorite(guestId, GuestFavoriteRemoteRequest(itemCode, "examplebrand")))
        // Copies the mapped server fields one by one, so the cache entity keeps the id, guest,
        // brand and timestamp that the server returned.
        val favoriteCacheEntity = GuestFavoriteCacheEntity(
            favorite.id,
            favorite.guest,
            favorite.brand,
            favorite.itemCode,
            favorite.createdAt
        )
        // insert the favorite into the local database in a write transaction
        val favoriteDao = favoritesDatabase.dao
        // Runs the Room insert action with the cache entity inside performSuspending.
        performSuspending(favoriteDao.database, false, true, GuestFavoriteDaoAction(favoriteDao, favoriteCacheEntity, 1))
    }

    suspend fun deleteFavorite(guestId: Int, itemCode: String) {
        // Delegates removal to GuestFavoritesRepositoryImpl with the same guestId and itemCode
        // pair used to create the favorite.
        withContext(Dispatchers.IO) { GuestFavoritesRepositoryImpl.deleteFavorite(this@GuestFavoritesRepository, guestId, itemCode) }
    }

    suspend fun deleteCacheGuestFavorites() {
        withContext(Dispatchers.IO) { GuestFavoritesRepositoryImpl.deleteCacheGuestFavorites(this@GuestFavoritesRepository) }
    }

    // end region
}
