/*
 * Reads and writes the guest recipient cache through Room's connection helpers. An insert adapter
 * replaces clashing rows. A delete clears the table, and deleteAndInsertGuestRecipients wraps the
 * inherited replace in one transaction. selectGuestRecipients runs on a connection the caller
 * supplies and maps every row into a GuestRecipientCacheEntity. Unlike addresses, recipients have
 * no single-row delete here.
 */
package ph.ixrabex.shakeysapp.platform.cache.guest.recipient

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import unnamed.GuestRecipientCacheEntity

/**
 * GuestRecipientDao over the guest_recipient table.
 */
class GuestRecipientDao_Impl(@JvmField val roomDatabase: RoomDatabase) : GuestRecipientDao {
    /**
     * With INSERT OR REPLACE, a recipient clashing on a unique key overwrites the stored row.
     */
    private val __insertAdapterOfGuestRecipientCacheEntity = object : EntityInsertAdapter<GuestRecipientCacheEntity>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `guest_recipient` (`id`,`guest`,`firstName`,`middleName`,`lastName`,`contactNumber`," +
                "`email`,`province`,`city`,`barangay`,`address`,`building`,`subdivision`,`houseNumber`,`createdAt`," +
                "`latitude`,`longitude`,`landMark`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        // id and guest are bound as integers at 1 and 2; the seventeen text values take i + 3, so
        // firstName (i = 0) binds 3 and updatedAt (i = 16) binds 19. The list order must match the
        // column order, where createdAt comes before latitude.
        override fun bind(statement: SQLiteStatement, entity: GuestRecipientCacheEntity) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindLong(2, entity.guest.toLong())
            listOf(entity.firstName, entity.middleName, entity.lastName, entity.contactNumber, entity.email,
                entity.province, entity.city, entity.barangay, entity.address, entity.building, entity.subdivision,
                entity.houseNumber, entity.createdAt, entity.latitude, entity.longitude, entity.landMark,
                entity.updatedAt).forEachIndexed { i, value ->
                if (value == null) statement.bindNull(i + 3) else statement.bindText(i + 3, value)
            }
        }
    }

    /**
     * The delete and insert commit or roll back together.
     */
    override suspend fun deleteAndInsertGuestRecipients(recipients: ArrayList<GuestRecipientCacheEntity>) =
        performInTransactionSuspending(roomDatabase) {
            super.deleteAndInsertGuestRecipients(recipients)
        }

    /**
     * Clears every recipient, whichever guest it belongs to.
     */
    override suspend fun deleteGuestRecipients() {
        val _sql = "DELETE FROM guest_recipient"
        performSuspending(roomDatabase, false, true) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * All entities are inserted inside one writable transaction.
     */
    override suspend fun insertRecipients(recipients: List<GuestRecipientCacheEntity>) = performSuspending(roomDatabase, false, true) { _connection ->
        __insertAdapterOfGuestRecipientCacheEntity.insert(_connection, recipients)
    }

    /**
     * The read behind GuestRecipientCache.observeGuestRecipients: oldest first. The same query is
     * in the decompiled MultiActionFunction (case 9).
     */
    fun selectGuestRecipients(_connection: SQLiteConnection): List<GuestRecipientCacheEntity> {
        // createdAt is text, so rows sort by string comparison, with NULL values first.
        val _stmt = _connection.prepare("SELECT * FROM guest_recipient ORDER BY createdAt ASC")
        try {
            fun text(name: String) = getColumnIndexOrThrow(_stmt, name).let { if (_stmt.isNull(it)) null else _stmt.getText(it) }
            val _result = ArrayList<GuestRecipientCacheEntity>()
            while (_stmt.step()) {
                // Every text column is read as nullable, so no column can make the read throw a
                // null assertion.
                _result.add(GuestRecipientCacheEntity(_stmt.getLong(getColumnIndexOrThrow(_stmt, "id")).toInt(),
                    _stmt.getLong(getColumnIndexOrThrow(_stmt, "guest")).toInt(), text("firstName"), text("middleName"),
                    text("lastName"), text("contactNumber"), text("email"), text("province"), text("city"),
                    text("barangay"), text("address"), text("building"), text("subdivision"), text("houseNumber"),
                    text("createdAt"), text("latitude"), text("longitude"), text("landMark"), text("updatedAt")))
            }
            return _result
        } finally {
            // Closing in finally releases the statement even if a read throws.
            _stmt.close()
        }
    }
}
