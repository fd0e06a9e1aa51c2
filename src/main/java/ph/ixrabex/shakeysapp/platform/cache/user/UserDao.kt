package ph.ixrabex.shakeysapp.platform.cache.user

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import unnamed.UserCacheEntity

@Dao
interface UserDao {

    @Query("SELECT * FROM user")
    fun observeUsers(): Flow<List<UserCacheEntity>>

    @Query("DELETE FROM user")
    suspend fun deleteAll()

    /**
     * Default conflict strategy aborts if the primary key exists.
     */
    @Insert
    suspend fun insert(user: UserCacheEntity)

    // Replaces any stored user with the given one in a single transaction
    @Transaction
    suspend fun insertAndDeleteUser(user: UserCacheEntity) {
        // Clearing first leaves exactly one user stored.
        deleteAll()
        insert(user)
    }

}
