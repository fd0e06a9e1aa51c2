/*
 * Caches the order modes in the order_mode table and reads them back, using Room's connection
 * helpers. Writes go through one insert adapter, whose bind order must follow its column list.
 * Reads rebuild each entity from a row by looking up columns by name. deleteAndInsertOrderModes
 * runs the interface's default body inside a single transaction, so every step in it commits or
 * rolls back together.
 */
package ph.ixrabex.shakeysapp.platform.cache.ordermode

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import unnamed.OrderModeCacheEntity

/**
 * OrderModeDao over the order_mode table.
 */
class OrderModeDao_Impl(@JvmField val roomDatabase: RoomDatabase) : OrderModeDao {
    /**
     * Each entity becomes one INSERT OR REPLACE statement. A row that clashes on a unique key is
     * overwritten instead of raising an error.
     */
    private val __insertAdapterOfOrderModeCacheEntity = object : EntityInsertAdapter<OrderModeCacheEntity>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `order_mode` (`id`,`code`,`brand`,`shortName`,`description`,`imageUrl`," +
                "`imageUrlSelected`,`createdAt`,`updatedAt`,`isSingleSas`) VALUES (?,?,?,?,?,?,?,?,?,?)"

        // Parameter 1 is id. The eight text fields take parameters 2 to 9 in list order, so code
        // binds at 2 and updatedAt at 9. The list must therefore follow the column order of
        // createQuery.
        override fun bind(statement: SQLiteStatement, entity: OrderModeCacheEntity) {
            statement.bindLong(1, entity.id.toLong())
            listOf(entity.code, entity.brand, entity.shortName, entity.description, entity.imageUrl,
                entity.imageUrlSelected, entity.createdAt, entity.updatedAt).forEachIndexed { i, value ->
                if (value == null) statement.bindNull(i + 2) else statement.bindText(i + 2, value)
            }
            val isSingleSas = entity.isSingleSas
            // true binds 1, false binds 0 and null binds a SQL NULL. Reading turns any non-zero
            // value back into true.
            if (isSingleSas == null) statement.bindNull(10) else statement.bindLong(10, if (isSingleSas) 1L else 0L)
        }
    }

    override fun getOrderModes(): List<OrderModeCacheEntity> {
        val _sql = "SELECT * FROM order_mode"
        // Runs read-only, outside a transaction, and blocks the calling thread. An empty table
        // yields an empty list.
        return performBlocking(roomDatabase, true, false) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                // Looks the column up by name on every call and returns null for a SQL NULL. The
                // !! on code, shortName and description throws if any of those columns holds NULL.
                fun text(name: String) = getColumnIndexOrThrow(_stmt, name).let { if (_stmt.isNull(it)) null else _stmt.getText(it) }
                val _cursorIndexOfIsSingleSas = getColumnIndexOrThrow(_stmt, "isSingleSas")
                val _result = mutableListOf<OrderModeCacheEntity>()
                while (_stmt.step()) {
                    // id is read as a long and narrowed with toInt.
                    _result.add(OrderModeCacheEntity(_stmt.getLong(getColumnIndexOrThrow(_stmt, "id")).toInt(),
                        text("code")!!, text("brand"), text("shortName")!!, text("description")!!, text("imageUrl"),
                        text("imageUrlSelected"), text("createdAt"), text("updatedAt"),
                        if (_stmt.isNull(_cursorIndexOfIsSingleSas)) null else _stmt.getLong(_cursorIndexOfIsSingleSas) != 0L))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun deleteAndInsertOrderModes(users: ArrayList<OrderModeCacheEntity>) =
        performInTransactionSuspending(roomDatabase) {
            super.deleteAndInsertOrderModes(users)
        }

    override suspend fun deleteOrderModes() {
        val _sql = "DELETE FROM order_mode"
        // Runs as a writable operation inside a transaction. The finally block closes the
        // statement even when step throws.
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
     * The adapter writes every entity in the list on the same connection, within one writable
     * transaction.
     */
    override suspend fun insertOrderModes(users: ArrayList<OrderModeCacheEntity>) = performSuspending(roomDatabase, false, true) { _connection ->
        __insertAdapterOfOrderModeCacheEntity.insert(_connection, users)
    }
}
