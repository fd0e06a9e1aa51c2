package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

/**
 * The search-history DAO of the cache database (table search_history), with the queries of the
 * decompiled RoomQueryTask (cases 2 and 4).
 */
class SearchHistoryDao(@JvmField val roomDatabase: RoomDatabase) {

    suspend fun deleteAllByUserId(userId: Int) = execute("DELETE FROM search_history WHERE userId = ?", userId)

    /** Keeps the user's ten entries whose keywords sort last; deletes the rest. */
    suspend fun deleteOlderThanTen(userId: Int) = execute(
        "DELETE FROM search_history WHERE userId = ? AND keyWord NOT IN (SELECT keyWord from search_history WHERE userId = ? ORDER BY keyWord DESC LIMIT 10)",
        userId, userId)

    private suspend fun execute(sql: String, vararg args: Int) {
        performSuspending(roomDatabase, false, true) { connection ->
            val statement = connection.prepare(sql)
            try {
                args.forEachIndexed { i, arg -> statement.bindLong(i + 1, arg.toLong()) }
                statement.step()
            } finally {
                statement.close()
            }
        }
    }
}
