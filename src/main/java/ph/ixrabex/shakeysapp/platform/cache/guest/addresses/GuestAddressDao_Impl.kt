/*
 * Reads and writes the guest address cache through Room's connection helpers. An insert adapter
 * replaces clashing rows. Deletes run as write transactions, for all rows or for one id.
 * deleteAndInsertGuestAddresses wraps the inherited replace in one transaction, so its delete and
 * its inserts commit together. selectGuestAddresses runs on a connection the caller supplies and
 * maps every row back into a GuestAddressCacheEntity.
 */
package ph.ixrabex.shakeysapp.platform.cache.guest.addresses

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import unnamed.GuestAddressCacheEntity

/**
 * GuestAddressDao over the guest_address table.
 */
class GuestAddressDao_Impl(@JvmField val roomDatabase: RoomDatabase) : GuestAddressDao {
    /**
     * With INSERT OR REPLACE, an address clashing on a unique key overwrites the stored row.
     */
    private val __insertAdapterOfGuestAddressCacheEntity = object : EntityInsertAdapter<GuestAddressCacheEntity>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `guest_address` (`id`,`guest`,`name`,`province`,`city`,`barangay`,`address`," +
                "`subdivision`,`building`,`houseNumber`,`latitude`,`longitude`,`landMark`,`createdAt`,`updatedAt`) " +
                "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        // id and guest are bound as integers at 1 and 2; the thirteen text values take i + 3, so
        // name (i = 0) binds 3 and updatedAt (i = 12) binds 15. Latitude and longitude are stored
        // as text.
        override fun bind(statement: SQLiteStatement, entity: GuestAddressCacheEntity) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindLong(2, entity.guest.toLong())
            listOf(entity.name, entity.province, entity.city, entity.barangay, entity.address, entity.subdivision,
                entity.building, entity.houseNumber, entity.latitude, entity.longitude, entity.landMark,
                entity.createdAt, entity.updatedAt).forEachIndexed { i, value ->
                if (value == null) statement.bindNull(i + 3) else statement.bindText(i + 3, value)
            }
        }
    }

    /**
     * Running the inherited delete and insert in one transaction lets a failure roll back both.
     */
    override suspend fun deleteAndInsertGuestAddresses(addresses: ArrayList<GuestAddressCacheEntity>) =
        performInTransactionSuspending(roomDatabase) {
            super.deleteAndInsertGuestAddresses(addresses)
        }

    /**
     * Clears every guest address, whichever guest it belongs to.
     */
    override suspend fun deleteGuestAddresses() {
        val _sql = "DELETE FROM guest_address"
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
     * An id with no row deletes nothing and does not fail.
     */
    override suspend fun deleteGuestAddress(id: Int) {
        val _sql = "DELETE FROM guest_address WHERE id = ?"
        performSuspending(roomDatabase, false, true) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, id.toLong())
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * All entities are inserted inside one writable transaction.
     */
    override suspend fun insertAddresses(addresses: List<GuestAddressCacheEntity>) = performSuspending(roomDatabase, false, true) { _connection ->
        __insertAdapterOfGuestAddressCacheEntity.insert(_connection, addresses)
    }

    /**
     * The read behind GuestAddressCache.observeGuestAddresses: oldest first. The same query is in
     * the decompiled MultiActionFunction (case 6).
     */
    fun selectGuestAddresses(_connection: SQLiteConnection): List<GuestAddressCacheEntity> {
        // createdAt is text, so rows sort by string comparison, and SQLite puts NULL createdAt
        // values first.
        val _stmt = _connection.prepare("SELECT * FROM guest_address ORDER BY createdAt ASC")
        try {
            fun text(name: String) = getColumnIndexOrThrow(_stmt, name).let { if (_stmt.isNull(it)) null else _stmt.getText(it) }
            val _result = ArrayList<GuestAddressCacheEntity>()
            while (_stmt.step()) {
                // name, province, city, barangay and address are asserted non-null, so a NULL in
                // any of them throws while reading.
                _result.add(GuestAddressCacheEntity(_stmt.getLong(getColumnIndexOrThrow(_stmt, "id")).toInt(),
                    _stmt.getLong(getColumnIndexOrThrow(_stmt, "guest")).toInt(), text("name")!!, text("province")!!,
                    text("city")!!, text("barangay")!!, text("address")!!, text("subdivision"), text("building"),
                    text("houseNumber"), text("latitude"), text("longitude"), text("landMark"), text("createdAt"),
                    text("updatedAt")))
            }
            return _result
        } finally {
            // Closing in finally releases the statement even if a read throws.
            _stmt.close()
        }
    }
}
