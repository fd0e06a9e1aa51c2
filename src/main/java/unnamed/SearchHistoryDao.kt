/*
 * Reads and deletes one user's search history in the search_history table through Room's
 * connection and statement API. The read side is a Flow from createFlow that watches that table,
 * so each delete made here makes it query and emit again. Every write runs through
 * performSuspending on a writable connection inside a transaction. Each statement is prepared
 * inside its block and closed in a finally, so it is released even when binding or stepping
 * throws.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.Flow
import ph.ixrabex.shakeysapp.domain.model.searchhistory.SearchHistory

/**
 * The search-history DAO of the cache database (table search_history), with the queries of the
 * decompiled RoomQueryTask (cases 2, 3 and 4).
 */
class SearchHistoryDao(@JvmField val roomDatabase: RoomDatabase) {

    /** The user's ten latest searches, newest first; emits again when the table changes. */
    fun getLatestSearchHistories(userId: Int): Flow<List<SearchHistory>> =
        createFlow(roomDatabase, false, arrayOf("search_history")) { connection ->
            val statement = connection.prepare("SELECT * FROM search_history WHERE userId = ? ORDER BY createdAtInMillis DESC LIMIT 10")
            try {
                // Parameter indices start at 1, matching the first "?" in the query.
                statement.bindLong(1, userId.toLong())
                // Column indices are looked up by name once, before the loop. A missing column
                // throws instead of reading the wrong position.
                val keyWord = getColumnIndexOrThrow(statement, "keyWord")
                val user = getColumnIndexOrThrow(statement, "userId")
                val createdAt = getColumnIndexOrThrow(statement, "createdAtInMillis")
                val result = ArrayList<SearchHistory>()
                while (statement.step()) {
                    // userId is read as a 64-bit integer and narrowed back to Int.
                    result.add(SearchHistory(statement.getText(keyWord), statement.getLong(user).toInt(), statement.getLong(createdAt)))
                }
                result
            } finally {
                statement.close()
            }
        }

    suspend fun deleteByUserIdAndQuery(userId: Int, query: String) {
        // The flags false, true mean a writable connection inside a transaction.
        performSuspending(roomDatabase, false, true) { connection ->
            val statement = connection.prepare("DELETE FROM search_history WHERE userId = ? AND keyWord = ?")
            try {
                statement.bindLong(1, userId.toLong())
                statement.bindText(2, query)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    /**
     * Deletes by the pair of userId and keyWord, so every row with that keyword for the user goes,
     * whatever its createdAtInMillis.
     */
    suspend fun delete(history: SearchHistory) = deleteByUserIdAndQuery(history.userId, history.keyWord)

    suspend fun deleteAllByUserId(userId: Int) = execute("DELETE FROM search_history WHERE userId = ?", userId)

    /** Keeps the user's ten newest entries; deletes the rest. */
    suspend fun deleteOlderThanTen(userId: Int) = execute(
        "DELETE FROM search_history WHERE userId = ? AND keyWord NOT IN (SELECT keyWord from search_history WHERE userId = ? ORDER BY createdAtInMillis DESC LIMIT 10)",
        userId, userId)

    private suspend fun execute(sql: String, vararg args: Int) {
        performSuspending(roomDatabase, false, true) { connection ->
            val statement = connection.prepare(sql)
            try {
                // Each Int binds to the placeholder of the same order. For deleteOlderThanTen,
                // arguments (5, 5) fill both userId placeholders with 5.
                args.forEachIndexed { i, arg -> statement.bindLong(i + 1, arg.toLong()) }
                statement.step()
            } finally {
                statement.close()
            }
        }
    }
}
