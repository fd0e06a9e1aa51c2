package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * One write on the guest_favorites table, run by Room's performSuspending: kind 1 inserts (or
 * replaces) [entity], kind 2 deletes the row with its id.
 */
class GuestFavoriteDaoAction(
    private val dao: QueryConverters,
    private val entity: GuestFavoriteCacheEntity,
    private val kind: Int
) : (SQLiteConnection) -> Unit {

    override fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare(
            if (kind == 1) "INSERT OR REPLACE INTO guest_favorites (id, guest, brand, itemCode, createdAt) VALUES (?, ?, ?, ?, ?)"
            else "DELETE FROM guest_favorites WHERE id = ?"
        )
        try {
            statement.bindLong(1, entity.id.toLong())
            if (kind == 1) {
                statement.bindLong(2, entity.guest.toLong())
                statement.bindText(3, entity.brand)
                statement.bindText(4, entity.itemCode)
                statement.bindText(5, entity.createdAt)
            }
            statement.step()
        } finally {
            statement.close()
        }
    }
}
