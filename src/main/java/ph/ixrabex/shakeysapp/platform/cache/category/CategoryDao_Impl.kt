/*
 * Reads and writes the category cache through Room's connection helpers. An insert adapter
 * replaces rows that clash on a key, and the delete and insert calls run as write transactions.
 * Hand-written reads map each column back into CategoryCacheEntity. deleteAndInsert wraps the
 * inherited deleteAndInsert in one transaction, so its delete and its inserts commit together.
 * insertCategoryIfNotExist combines the id lookup with the insert.
 */
package ph.ixrabex.shakeysapp.platform.cache.category

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import unnamed.CategoryCacheEntity

/**
 * CategoryDao over the category table.
 */
class CategoryDao_Impl(@JvmField val roomDatabase: RoomDatabase) : CategoryDao {
    /**
     * With INSERT OR REPLACE, a row clashing on a unique key overwrites the stored one rather than
     * failing, so repeated inserts of a category act as updates.
     */
    private val __insertAdapterOfCategoryCacheEntity = object : EntityInsertAdapter<CategoryCacheEntity>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `category` (`categoryId`,`brand`,`name`,`code`,`description`,`imageUrl`," +
                "`createdAt`,`updatedAt`,`sortOrder`,`inMenu`,`isSuperCardExclusive`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

        // Position 1 is categoryId and positions 2 to 8 take the seven text columns as i + 2, so
        // brand (i = 0) binds 2 and updatedAt (i = 6) binds 8; 9 to 11 follow the column list in
        // createQuery.
        override fun bind(statement: SQLiteStatement, entity: CategoryCacheEntity) {
            statement.bindLong(1, entity.categoryId.toLong())
            listOf(entity.brand, entity.name, entity.code, entity.description, entity.imageUrl, entity.createdAt,
                entity.updatedAt).forEachIndexed { i, value ->
                if (value == null) statement.bindNull(i + 2) else statement.bindText(i + 2, value)
            }
            // A null sortOrder is stored as NULL rather than 0.
            val sortOrder = entity.sortOrder
            if (sortOrder == null) statement.bindNull(9) else statement.bindLong(9, sortOrder.toLong())
            // The flags are stored as 1 or 0, and the reads below turn them back into booleans by
            // comparing with 0.
            statement.bindLong(10, if (entity.inMenu) 1L else 0L)
            statement.bindLong(11, if (entity.isSuperCardExclusive) 1L else 0L)
        }
    }

    /**
     * Running the inherited delete and insert in one transaction means a failure partway rolls
     * back both.
     */
    override suspend fun deleteAndInsert(categories: ArrayList<CategoryCacheEntity>) =
        performInTransactionSuspending(roomDatabase) {
            super.deleteAndInsert(categories)
        }

    /**
     * This is the only blocking write here; it runs on the caller's thread in a writable
     * transaction.
     */
    override fun deleteAll() {
        val _sql = "DELETE FROM category"
        performBlocking(roomDatabase, false, true) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                // Closing in finally releases the statement even when step throws.
                _stmt.close()
            }
        }
    }

    /**
     * All entities go through the adapter inside one writable transaction.
     */
    override suspend fun insert(categories: List<CategoryCacheEntity>) = performSuspending(roomDatabase, false, true) { _connection ->
        __insertAdapterOfCategoryCacheEntity.insert(_connection, categories)
    }

    /** One cached category by code or by id, or null. */
    suspend fun getCategoryByCode(code: String): CategoryCacheEntity? = selectOne("code", code)

    /**
     * The id is widened to Long so selectOne binds it as an integer, not as text.
     */
    suspend fun getCategoryById(id: Int): CategoryCacheEntity? = selectOne("categoryId", id.toLong())

    /**
     * The column name is pasted into the SQL, so it must be a real column of the table; both
     * callers pass a constant. The call is read-only and needs no transaction.
     */
    private suspend fun selectOne(column: String, value: Any): CategoryCacheEntity? = performSuspending(roomDatabase, true, false) { _connection ->
        val _stmt = _connection.prepare("SELECT * FROM category WHERE `$column` = ? LIMIT 1")
        try {
            // Long values are bound as integers and anything else as its toString text; for
            // example, a code "PZ1" is bound as text.
            if (value is Long) _stmt.bindLong(1, value) else _stmt.bindText(1, value.toString())
            // Both helpers give null for SQL NULL, and getColumnIndexOrThrow throws when the
            // column is missing from the result.
            fun text(name: String) = getColumnIndexOrThrow(_stmt, name).let { if (_stmt.isNull(it)) null else _stmt.getText(it) }
            fun long(name: String) = getColumnIndexOrThrow(_stmt, name).let { if (_stmt.isNull(it)) null else _stmt.getLong(it) }
            // No matching row gives null; categoryId is asserted non-null because it is bound as a
            // plain integer on insert.
            if (!_stmt.step()) null else CategoryCacheEntity(long("categoryId")!!.toInt(), text("brand"), text("name"), text("code"),
                text("description"), text("imageUrl"), text("createdAt"), text("updatedAt"), long("sortOrder")?.toInt(),
                long("inMenu") != 0L, long("isSuperCardExclusive") != 0L)
        } finally {
            _stmt.close()
        }
    }

    /** Stores [category] unless a category with its id is cached already. */
    suspend fun insertCategoryIfNotExist(category: CategoryCacheEntity) {
        // An existing row is left untouched; otherwise the INSERT OR REPLACE would overwrite it.
        if (getCategoryById(category.categoryId) == null) insert(listOf(category))
    }

    /**
     * The reads behind CategoryCache.observeCategories: the menu's categories by sortOrder, the
     * super-card-exclusive ones only when withExclusive. The same queries are in the decompiled
     * SwitchInvoker (cases 13 and 14).
     */
    fun selectMenuCategories(_connection: SQLiteConnection, withExclusive: Boolean): List<CategoryCacheEntity> {
        // With withExclusive, the query has no exclusive filter, so it returns exclusive and
        // ordinary menu categories alike.
        val _stmt = _connection.prepare(if (withExclusive) "SELECT * FROM category WHERE inMenu = ? ORDER BY sortOrder ASC"
            else "SELECT * FROM category WHERE inMenu = ? AND isSuperCardExclusive = ? ORDER BY sortOrder ASC")
        try {
            _stmt.bindLong(1, 1L)
            // The second placeholder exists only in the filtered query, so it is bound only then.
            if (!withExclusive) _stmt.bindLong(2, 0L)
            fun text(name: String) = getColumnIndexOrThrow(_stmt, name).let { if (_stmt.isNull(it)) null else _stmt.getText(it) }
            fun long(name: String) = getColumnIndexOrThrow(_stmt, name).let { if (_stmt.isNull(it)) null else _stmt.getLong(it) }
            val _result = ArrayList<CategoryCacheEntity>()
            // Every row is collected in ascending sortOrder; no rows gives an empty list.
            while (_stmt.step()) {
                _result.add(CategoryCacheEntity(long("categoryId")!!.toInt(), text("brand"), text("name"), text("code"),
                    text("description"), text("imageUrl"), text("createdAt"), text("updatedAt"), long("sortOrder")?.toInt(),
                    long("inMenu") != 0L, long("isSuperCardExclusive") != 0L))
            }
            return _result
        } finally {
            _stmt.close()
        }
    }
}
