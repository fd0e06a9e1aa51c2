/*
 * Hand-written Room access to the product table: it deletes by sku, bulk inserts, and reads active
 * products either as one-shot lookups or as Flows that re-query on change. Columns are not spelled
 * out; reflection over ProductCacheEntity names them, and Gson converts entities to and from rows.
 * Every SELECT applies the same filter: status active, startsAt not in the future, and endsAt
 * absent or still ahead, all compared to the local clock.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import kotlinx.coroutines.flow.Flow
import ph.ixrabex.shakeysapp.platform.cache.product.models.ProductCacheEntity

class ProductDeleter (val database: androidx.room.RoomDatabase) {

    /**
     * Runs on the calling thread in a write transaction. With skus A and B the SQL is DELETE FROM
     * product WHERE sku IN(?,?), bound in list order; an empty list gives IN(), which SQLite
     * accepts and matches nothing.
     */
    fun deleteBySku(skus: List<String>) {
        androidx.room.util.performBlocking(database, false, true, { DeleteBySkuRunnable(it, buildString {
            append("DELETE FROM product WHERE sku IN(")
            appendPlaceholders(this, skus.size)
            append(")")
        },skus) })
    }

    /**
     * Performs the same delete as deleteBySku, but suspends instead of blocking, so
     * deleteAndInsertBySkus can call it.
     */
    suspend fun deleteBySkuSuspend(skus: List<String>) {
        androidx.room.util.performSuspending(database, false, true, { DeleteBySkuRunnable(it, buildString {
            append("DELETE FROM product WHERE sku IN(")
            appendPlaceholders(this, skus.size)
            append(")")
        }, skus) })
    }

    /**
     * Placeholders are 1-based, hence i + 1; one step executes the delete, and closing in finally
     * frees the statement even if binding throws.
     */
    private fun DeleteBySkuRunnable(connection: SQLiteConnection, sql: String, skus: List<String>) {
        val statement = connection.prepare(sql)
        try {
            skus.forEachIndexed { i, sku -> statement.bindText(i + 1, sku) }
            statement.step()
        } finally {
            statement.close()
        }
    }

    private val gson = Gson()

    /** The entity's fields are the product table's columns (list and object columns hold JSON). */
    private val fields = ProductCacheEntity::class.java.declaredFields.filter { !java.lang.reflect.Modifier.isStatic(it.modifiers) }

    /**
     * Column names and bind positions both come from fields in the same order, so the nth column
     * gets the nth value whatever order reflection returns; OR REPLACE overwrites a row with a
     * conflicting key instead of failing.
     */
    val insertAdapter = object : EntityInsertAdapter<ProductCacheEntity>() {
        override fun createQuery() = "INSERT OR REPLACE INTO `product` (" + fields.joinToString(",") { "`${it.name}`" } +
            ") VALUES (" + fields.joinToString(",") { "?" } + ")"

        override fun bind(statement: SQLiteStatement, entity: ProductCacheEntity) {
            // The entity is serialized to a Gson tree, and each field is looked up there by name,
            // so a field that Gson omitted or wrote as null binds SQL NULL.
            val json = gson.toJsonTree(entity).asJsonObject
            fields.forEachIndexed { i, field ->
                val value = json.get(field.name)
                when {
                    value == null || value.isJsonNull -> statement.bindNull(i + 1)
                    value is JsonPrimitive && value.isBoolean -> statement.bindLong(i + 1, if (value.asBoolean) 1 else 0)
                    // A number binds as a double only when the field is declared Double, and other
                    // numbers bind as longs. Booleans become 1 or 0, and lists and objects become
                    // their JSON text, so a list [1,2] is stored as "[1,2]".
                    value is JsonPrimitive && value.isNumber && field.type.kotlin.javaObjectType == java.lang.Double::class.java -> statement.bindDouble(i + 1, value.asDouble)
                    value is JsonPrimitive && value.isNumber -> statement.bindLong(i + 1, value.asLong)
                    value is JsonPrimitive -> statement.bindText(i + 1, value.asString)
                    else -> statement.bindText(i + 1, value.toString())
                }
            }
        }
    }

    suspend fun insertProducts(products: List<ProductCacheEntity>) =
        androidx.room.util.performSuspending(database, false, true) { insertAdapter.insert(it, products) }

    suspend fun deleteProducts() = androidx.room.util.performSuspending(database, false, true) {
        val statement = it.prepare("DELETE FROM product")
        try { statement.step() } finally { statement.close() }
    }

    /**
     * Delete and insert share one transaction, so if inserting throws, the deleted rows are rolled
     * back.
     */
    suspend fun deleteAndInsertBySkus(products: List<ProductCacheEntity>, skus: List<String>) =
        androidx.room.util.performInTransactionSuspending(database) {
            deleteBySkuSuspend(skus)
            insertProducts(products)
        }

    /** The queries of the decompiled FavoritesQueryFactory; the exclusive flag is the last value. */
    fun getProductsBySkus(skus: List<String>): Flow<List<ProductCacheEntity>> = selectBySkus(skus, null)

    fun getProductsBySkusAndSuperCardExclusive(skus: List<String>, isSuperCardExclusive: Boolean) =
        selectBySkus(skus, isSuperCardExclusive)

    /**
     * A null exclusive leaves out the exclusivity test. With skus A and B and true, the SQL reads
     * sku IN (?,?) AND isSuperCardExclusive = ?, binding A, B, then 1 at position 3.
     */
    private fun selectBySkus(skus: List<String>, exclusive: Boolean?): Flow<List<ProductCacheEntity>> {
        val sql = buildString {
            append("SELECT * FROM product WHERE sku IN (")
            appendPlaceholders(this, skus.size)
            append(if (exclusive == null) ") AND status" else ") AND isSuperCardExclusive = ? AND status")
            append(" = 'active' AND (endsAt is NULL OR datetime(endsAt) > datetime('now','localtime')) AND datetime(startsAt) <= datetime('now','localtime')")
        }
        // createFlow runs the query once, then again each time the product table is invalidated,
        // emitting a fresh list each time.
        return createFlow(database, false, arrayOf("product")) { connection ->
            val statement = connection.prepare(sql)
            try {
                skus.forEachIndexed { i, sku -> statement.bindText(i + 1, sku) }
                if (exclusive != null) statement.bindLong(skus.size + 1, if (exclusive) 1 else 0)
                readProducts(statement)
            } finally {
                statement.close()
            }
        }
    }

    /** The one-row lookups of the decompiled CacheQueryFunction (by productId) and BranchingFunction case 25 (by sku). */
    suspend fun getProductById(productId: Int): ProductCacheEntity? = selectOne("productId", productId)

    suspend fun getProductBySku(sku: String): ProductCacheEntity? = selectOne("sku", sku)

    /**
     * column is inserted into the SQL text as it stands, while value is bound: an Int binds as an
     * integer and anything else as text. No matching row yields null.
     */
    private suspend fun selectOne(column: String, value: Any) =
        androidx.room.util.performSuspending(database, true, false) { connection ->
            val statement = connection.prepare("SELECT * FROM product WHERE $column = ? AND status = 'active' AND (endsAt is NULL OR datetime(endsAt) > datetime('now','localtime')) AND datetime(startsAt) <= datetime('now','localtime') LIMIT 1")
            try {
                if (value is Int) statement.bindLong(1, value.toLong()) else statement.bindText(1, value.toString())
                readProducts(statement).firstOrNull()
            } finally {
                statement.close()
            }
        }

    /**
     * The products of one category's subcategories, in subcategory then product order (the query of
     * the decompiled SubcategoryProductQuery); without superCardAllowed, exclusive products are left out.
     */
    suspend fun getSubcategoryProducts(categoryId: Int, superCardAllowed: Boolean): List<ProductCacheEntity> =
        androidx.room.util.performSuspending(database, true, false) { connection ->
            val statement = connection.prepare("SELECT p.* FROM subcategory s INNER JOIN product_subcategory_cross_ref x ON x.subcategoryId = s.subcategoryId INNER JOIN product p ON p.productId = x.productId WHERE s.categoryId = ? AND (? = 1 OR p.isSuperCardExclusive = 0) AND p.status = 'active' AND (p.endsAt IS NULL OR datetime(p.endsAt) > datetime('now','localtime')) AND datetime(p.startsAt) <= datetime('now','localtime') ORDER BY s.sortOrder ASC, x.sortOrder ASC, p.name ASC")
            try {
                // The second placeholder gets 1 to let every product through or 0 to keep only
                // non-exclusive ones; a product linked to several subcategories of the category
                // appears once per link.
                statement.bindLong(1, categoryId.toLong())
                statement.bindLong(2, if (superCardAllowed) 1L else 0L)
                readProducts(statement)
            } finally {
                statement.close()
            }
        }

    /** Reads each row into an entity through Gson, by the type of the field of each column. */
    fun readProducts(statement: SQLiteStatement): List<ProductCacheEntity> {
        // Column indexes are resolved by field name once, before any row is read, so the table's
        // column order does not matter; a field with no column makes getColumnIndexOrThrow throw.
        val columns = fields.map { androidx.room.util.getColumnIndexOrThrow(statement, it.name) }
        val result = ArrayList<ProductCacheEntity>()
        while (statement.step()) {
            val json = JsonObject()
            fields.forEachIndexed { i, field ->
                val c = columns[i]
                // A NULL column is left out of the JSON, so the entity gets whatever Gson gives a
                // missing field.
                if (statement.isNull(c)) return@forEachIndexed
                // Booleans are read back from the 0 or 1 that bind wrote, Int and Long fields are
                // both read as long, and any other type is parsed from the JSON text stored by
                // bind.
                when (field.type.kotlin.javaObjectType) {
                    java.lang.String::class.java -> json.addProperty(field.name, statement.getText(c))
                    java.lang.Boolean::class.java -> json.addProperty(field.name, statement.getLong(c) != 0L)
                    java.lang.Double::class.java -> json.addProperty(field.name, statement.getDouble(c))
                    java.lang.Integer::class.java, java.lang.Long::class.java -> json.addProperty(field.name, statement.getLong(c))
                    else -> json.add(field.name, JsonParser.parseString(statement.getText(c)))
                }
            }
            result.add(gson.fromJson(json, ProductCacheEntity::class.java))
        }
        return result
    }
}
