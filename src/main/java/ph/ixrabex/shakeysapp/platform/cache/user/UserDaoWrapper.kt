/*
 * Passes user cache calls straight to UserDao; saving uses its transaction that clears stored
 * users, then inserts.
 */
package ph.ixrabex.shakeysapp.platform.cache.user

import kotlinx.coroutines.flow.Flow
import unnamed.UserCacheEntity

class UserDaoWrapper(
    private val dao: UserDao
) {
    fun observeUsers(): Flow<List<UserCacheEntity>> = dao.observeUsers()

    suspend fun deleteAll() = dao.deleteAll()

    suspend fun insertAndDeleteUser(user: UserCacheEntity) {
        dao.insertAndDeleteUser(user)
    }
}
