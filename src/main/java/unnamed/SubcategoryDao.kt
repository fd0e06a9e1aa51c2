/*
 * Writes and clears subcategory rows and their product links in the Room cache. Inserts go through
 * EntityInsertAdapter objects that bind each column by position. Deletes go through execute, which
 * prepares one statement, binds its integer arguments and steps it once. Each call runs through
 * performSuspending as a write in a transaction. deleteProductCategoryProducts finds links through
 * subcategory rows, so for one category it must run before deleteOldProductCategory, or those
 * links stay behind.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import ph.ixrabex.shakeysapp.platform.cache.product.models.ProductSubcategoryCrossRef
import ph.ixrabex.shakeysapp.platform.cache.product.models.SubcategoryCacheEntity

/**
 * The subcategory DAO of the cache database (tables subcategory and product_subcategory_cross_ref),
 * with the delete queries of the decompiled RoomQueryTask (cases 5 and 6); the id given is the
 * parent category's.
 */
class SubcategoryDao(@JvmField val roomDatabase: RoomDatabase) {

    private val insertSubcategory = object : EntityInsertAdapter<SubcategoryCacheEntity>() {
        // INSERT OR REPLACE means a row that clashes with an existing one on a unique key
        // overwrites it instead of failing the batch.
        override fun createQuery() =
            "INSERT OR REPLACE INTO `subcategory` (`categoryId`,`subcategoryId`,`name`,`sortOrder`) VALUES (?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: SubcategoryCacheEntity) {
            // Placeholder indexes are 1-based and follow the column order in createQuery.
            statement.bindLong(1, entity.categoryId.toLong())
            statement.bindLong(2, entity.subcategoryId.toLong())
            statement.bindText(3, entity.name)
            statement.bindLong(4, entity.sortOrder.toLong())
        }
    }

    private val insertCrossRef = object : EntityInsertAdapter<ProductSubcategoryCrossRef>() {
        override fun createQuery() =
            "INSERT OR REPLACE INTO `product_subcategory_cross_ref` (`subcategoryId`,`productId`,`sortOrder`) VALUES (?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: ProductSubcategoryCrossRef) {
            statement.bindLong(1, entity.subcategoryId.toLong())
            statement.bindLong(2, entity.productId.toLong())
            statement.bindLong(3, entity.sortOrder.toLong())
        }
    }

    suspend fun deleteOldProductCategory(categoryId: Int) = execute("DELETE FROM subcategory WHERE categoryId = ?", categoryId)

    /**
     * The subquery picks links through the category's subcategory rows. The surrounding newlines
     * and spaces are whitespace that SQLite ignores.
     */
    suspend fun deleteProductCategoryProducts(categoryId: Int) = execute(
        "\n        DELETE FROM product_subcategory_cross_ref\n"
            + "        WHERE subcategoryId IN (SELECT subcategoryId FROM subcategory WHERE categoryId = ?)\n"
            + "        ", categoryId)

    suspend fun deleteSubcategories() = execute("DELETE FROM subcategory")

    suspend fun deleteSubcategoryProducts() = execute("DELETE FROM product_subcategory_cross_ref")

    suspend fun insertProductCategories(items: List<SubcategoryCacheEntity>) =
        performSuspending(roomDatabase, false, true) { insertSubcategory.insert(it, items) }

    suspend fun insertProductCategoryProducts(items: List<ProductSubcategoryCrossRef>) =
        performSuspending(roomDatabase, false, true) { insertCrossRef.insert(it, items) }

    private suspend fun execute(sql: String, vararg args: Int) {
        performSuspending(roomDatabase, false, true) { connection ->
            val statement = connection.prepare(sql)
            try {
                // Argument i binds to placeholder i + 1. When no arguments are given, as in the
                // two delete-all calls, nothing is bound.
                args.forEachIndexed { i, arg -> statement.bindLong(i + 1, arg.toLong()) }
                statement.step()
            } finally {
                // The finally block closes the statement even when step throws.
                statement.close()
            }
        }
    }
}
