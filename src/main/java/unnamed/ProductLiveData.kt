package unnamed

import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.performSuspending
import ph.ixrabex.shakeysapp.platform.cache.product.models.ProductCacheEntity

/**
 * The product DAO's paging source: the rows of [query] read into entities by [dao]. [argCount]
 * is the number of ? placeholders of the query, as the generated DAO passes it.
 */
class ProductLiveData(
    query: RoomRawQuery,
    private val dao: ProductDeleter,
    db: RoomDatabase,
    tables: Array<String>,
    val argCount: Int,
) : LimitOffsetPagingSource<ProductCacheEntity>(query, db, *tables) {

    override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<ProductCacheEntity> =
        performSuspending(db, true, false) { connection ->
            val statement = connection.prepare(limitOffsetQuery.sql)
            try {
                limitOffsetQuery.getBindingFunction()(statement)
                dao.readProducts(statement)
            } finally {
                statement.close()
            }
        }
}
