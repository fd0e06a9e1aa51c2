/*
 * Runs two Room queries on the guest_favorites table through performSuspending, which hands each
 * block a connection. The read prepares a statement, binds the guest and steps through the rows to
 * build entities; the delete steps once. Each statement is closed in a finally block, so it is
 * released even when a column lookup or step throws.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending

/**
 * The guest-favorites DAO of the cache database (table guest_favorites), as the database's
 * guestFavoritesDao() names it, with the queries of the decompiled RoomQueryTask (case 1) and
 * MultiActionFunction.
 */
class QueryConverters(@JvmField val database: RoomDatabase) {

    /**
     * Rows come back ordered by createdAt ascending, and a guest with no rows gives an empty list.
     */
    suspend fun getGuestFavorites(guest: Int): List<GuestFavoriteCacheEntity> =
        performSuspending(database, true, false) { connection ->
            val statement = connection.prepare("SELECT * FROM guest_favorites WHERE guest = ? ORDER BY createdAt ASC")
            try {
                // SQLite parameters are numbered from 1, so the single placeholder is index 1, and
                // the Int widens to Long for bindLong.
                statement.bindLong(1, guest.toLong())
                // Maps SQL NULL to Kotlin null, so brand, itemCode and createdAt may be null. A
                // column missing from the result throws from getColumnIndexOrThrow.
                fun text(name: String) = getColumnIndexOrThrow(statement, name).let { if (statement.isNull(it)) null else statement.getText(it) }
                val result = ArrayList<GuestFavoriteCacheEntity>()
                while (statement.step()) {
                    // id and guest are read as Long and narrowed with toInt(), so a value beyond
                    // Int range would wrap.
                    result.add(GuestFavoriteCacheEntity(statement.getLong(getColumnIndexOrThrow(statement, "id")).toInt(),
                        statement.getLong(getColumnIndexOrThrow(statement, "guest")).toInt(), text("brand"),
                        text("itemCode"), text("createdAt")))
                }
                result
            } finally {
                statement.close()
            }
        }

    suspend fun deleteAll() {
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare("DELETE FROM guest_favorites")
            try {
                // One step runs the DELETE; it yields no rows, so its result is not read.
                statement.step()
            } finally {
                statement.close()
            }
        }
    }
}
