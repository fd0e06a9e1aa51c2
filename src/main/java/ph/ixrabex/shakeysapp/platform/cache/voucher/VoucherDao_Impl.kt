/*
 * Caches vouchers in voucher_details, stored per customer through the email column, which every
 * filtering method fills from a customerId argument. observeVouchers returns a Flow that queries
 * again whenever that table changes. The delete methods clear either one customer's rows or every
 * row. deleteAndInsert runs the interface's default body inside one transaction, so its steps
 * commit or roll back together. Each insert binds sixteen parameters in the column order of its
 * query.
 */
package ph.ixrabex.shakeysapp.platform.cache.voucher

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import unnamed.VoucherDetailsCacheEntity as VoucherCacheEntity

/**
 * VoucherDao over the voucher_details table.
 */
class VoucherDao_Impl(@JvmField val roomDatabase: RoomDatabase) : VoucherDao {
    private val __insertAdapterOfVoucherCacheEntity = object : EntityInsertAdapter<VoucherCacheEntity>() {
        // nullif(?, 0) stores a voucherId of 0 as NULL and any other id exactly as given. A clash
        // on a unique key aborts the insert with an error.
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `voucher_details` (`voucherId`,`couponCode`,`email`,`dateStart`,`dateClaimed`," +
                "`termsConditions`,`dateEnd`,`segment`,`header`,`title`,`description`,`isDinein`,`status`,`tags`," +
                "`promoTypeId`,`cachedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: VoucherCacheEntity) {
            // For example, a voucherId of 42 is stored as 42, while 0 becomes NULL through the
            // query's nullif.
            statement.bindLong(1, entity.voucherId)
            statement.bindText(2, entity.couponCode)
            statement.bindText(3, entity.email)
            statement.bindText(4, entity.dateStart)
            // Only the two dates may be absent, and they bind NULL when they are. The other text
            // fields are non-null and are bound directly.
            entity.dateClaimed?.let { statement.bindText(5, it) } ?: statement.bindNull(5)
            statement.bindText(6, entity.termsConditions)
            entity.dateEnd?.let { statement.bindText(7, it) } ?: statement.bindNull(7)
            statement.bindLong(8, entity.segment.toLong())
            statement.bindText(9, entity.header)
            statement.bindText(10, entity.title)
            statement.bindText(11, entity.description)
            // true binds 1 and false binds 0. Reading maps any non-zero value back to true.
            statement.bindLong(12, if (entity.isDinein) 1L else 0L)
            statement.bindLong(13, entity.status.toLong())
            statement.bindText(14, entity.tags)
            statement.bindLong(15, entity.promoTypeId.toLong())
            statement.bindLong(16, entity.cachedAt)
        }
    }

    override fun observeVouchers(customerId: String): Flow<List<VoucherCacheEntity>> {
        val _sql = "SELECT * FROM voucher_details WHERE email = ?"
        // Runs the query again and emits a new list whenever voucher_details changes.
        return createFlow(roomDatabase, false, arrayOf("voucher_details")) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                // customerId is matched against the email column, so only that customer's rows
                // come back. No match yields an empty list.
                _stmt.bindText(1, customerId)
                // Unlike textOrNull, these two helpers do no NULL check. They are used only for
                // columns the entity holds as non-null, while textOrNull reads the two nullable
                // dates.
                fun long(name: String) = _stmt.getLong(getColumnIndexOrThrow(_stmt, name))
                fun text(name: String) = _stmt.getText(getColumnIndexOrThrow(_stmt, name))
                fun textOrNull(name: String) = getColumnIndexOrThrow(_stmt, name).let { if (_stmt.isNull(it)) null else _stmt.getText(it) }
                val _result = mutableListOf<VoucherCacheEntity>()
                while (_stmt.step()) {
                    _result.add(VoucherCacheEntity(long("voucherId"), text("couponCode"), text("email"),
                        text("dateStart"), textOrNull("dateClaimed"), text("termsConditions"), textOrNull("dateEnd"),
                        long("segment").toInt(), text("header"), text("title"), text("description"),
                        long("isDinein") != 0L, long("status").toInt(), text("tags"), long("promoTypeId").toInt(),
                        long("cachedAt")))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun deleteByCustomerId(customerId: String) {
        val _sql = "DELETE FROM voucher_details WHERE email = ?"
        performSuspending(roomDatabase, false, true) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                // Deletes only the rows whose email equals customerId. Other customers' vouchers
                // stay in the table.
                _stmt.bindText(1, customerId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun deleteAll() {
        val _sql = "DELETE FROM voucher_details"
        performSuspending(roomDatabase, false, true) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                // Clears every customer's vouchers at once, in a writable transaction.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Inserts the whole list on one connection in a writable transaction. A conflict on any item
     * throws because of OR ABORT.
     */
    override suspend fun insertAll(items: List<VoucherCacheEntity>) = performSuspending(roomDatabase, false, true) { _connection ->
        __insertAdapterOfVoucherCacheEntity.insert(_connection, items)
    }

    override suspend fun deleteAndInsert(items: ArrayList<VoucherCacheEntity>, customerId: String) =
        performInTransactionSuspending(roomDatabase) {
            super.deleteAndInsert(items, customerId)
        }
}
