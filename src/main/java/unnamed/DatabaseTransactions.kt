/*
 * Inserts, reads and deletes rows of the remote_keys table by label through Room. insert binds an
 * entity through the adapter, while fetchByKey and deleteByKey both go through KeyStatement, which
 * uses a case number to pick its query. Each call runs inside performSuspending, with flags that
 * mark the fetch as read-only outside a transaction and the other two as writes inside one.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

class DatabaseTransactions(
    private val database: RoomDatabase
) {

    val insertAdapter = object : EntityInsertAdapter<RemoteKeyCacheEntity>() {
        // If a row conflicts on a unique constraint, INSERT OR REPLACE replaces it instead of
        // failing.
        override fun createQuery() = "INSERT OR REPLACE INTO `remote_keys` (`label`,`nextKey`) VALUES (?,?)"

        override fun bind(statement: SQLiteStatement, entity: RemoteKeyCacheEntity) {
            statement.bindText(1, entity.label)
            // Placeholders are 1-based; a null nextKey is written as SQL NULL, otherwise it is
            // widened to a long.
            entity.nextKey?.let { statement.bindLong(2, it.toLong()) } ?: statement.bindNull(2)
        }
    }

    suspend fun insert(entry: RemoteKeyCacheEntity) {
        performSuspending(database, false, true, { insertAdapter.insert(it, entry) })
    }

    suspend fun fetchByKey(key: String) =
        performSuspending(database, true, false, { KeyStatement(it, key, 10) })

    suspend fun deleteByKey(key: String) {
        performSuspending(database, false, true, { KeyStatement(it, key, 9) })
    }

    /**
     * Case 10 reads the key's row (null when there is none), case 9 deletes it: the queries of
     * the decompiled WorkSpecQueryTask.
     */
    private fun KeyStatement(connection: SQLiteConnection, key: String, case: Int): RemoteKeyCacheEntity? {
        val statement = connection.prepare(if (case == 10) "SELECT * FROM remote_keys WHERE label = ?" else "DELETE FROM remote_keys WHERE label = ?")
        try {
            statement.bindText(1, key)
            // For case 9 the step runs the delete and null is returned; for case 10, having no row
            // also yields null.
            if (!statement.step() || case != 10) return null
            val nextKey = androidx.room.util.getColumnIndexOrThrow(statement, "nextKey")
            // A NULL nextKey column maps back to null; otherwise the stored long is narrowed to
            // Int.
            return RemoteKeyCacheEntity(statement.getText(androidx.room.util.getColumnIndexOrThrow(statement, "label")),
                if (statement.isNull(nextKey)) null else statement.getLong(nextKey).toInt())
        } finally {
            // The finally block closes the statement on early returns and exceptions as well.
            statement.close()
        }
    }
}
