package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

class DatabaseTransactions(
    private val database: RoomDatabase
) {

    val insertAdapter = InsertAdapter(9)

    /**
     * Writable and inside a transaction, so a failed insert rolls back.
     */
    suspend fun insert(entry: RemoteKeyCacheEntity) {
        performSuspending(database, false, true, EntityStatement(3, this, entry))
    }

    /**
     * Read-only and outside a transaction.
     */
    suspend fun fetchByKey(key: String) =
        performSuspending(database, true, false, KeyStatement(key, 10))

    /**
     * Writable and inside a transaction, like insert.
     */
    suspend fun deleteByKey(key: String) {
        performSuspending(database, false, true, KeyStatement(key, 9))
    }


}
