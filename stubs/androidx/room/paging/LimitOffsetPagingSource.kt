// Stand-in for androidx.room:room-paging's LimitOffsetPagingSource (room-paging is not on Maven
// Central): pages a Room query by LIMIT/OFFSET and invalidates itself when its tables change.
package androidx.room.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.util.performSuspending
import java.util.concurrent.atomic.AtomicBoolean

abstract class LimitOffsetPagingSource<Value : Any>(
    val sourceQuery: RoomRawQuery,
    val db: RoomDatabase,
    vararg tables: String,
) : PagingSource<Int, Value>() {

    private val observer = object : InvalidationTracker.Observer(tables) {
        override fun onInvalidated(tables: Set<String>) = invalidate()
    }
    private val registered = AtomicBoolean(false)

    // The source query's own ? placeholders come first; LIMIT and OFFSET are bound after them.
    private val argCount = sourceQuery.sql.count { it == '?' }

    override val jumpingSupported: Boolean get() = true

    override fun getRefreshKey(state: PagingState<Int, Value>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> {
        if (registered.compareAndSet(false, true)) db.invalidationTracker.addWeakObserver(observer)
        val offset = params.key ?: 0
        val limit = params.loadSize
        // Each load counts the rows afresh, outside any transaction, and convertRows reads the
        // page apart. Room's own source counts once, inside a read transaction on its first load,
        // and reuses that count afterwards.
        val count = performSuspending(db, true, false) { connection ->
            val statement = connection.prepare("SELECT COUNT(*) FROM ( ${sourceQuery.sql} )")
            try {
                sourceQuery.getBindingFunction()(statement)
                if (statement.step()) statement.getLong(0).toInt() else 0
            } finally {
                statement.close()
            }
        }
        val page = RoomRawQuery("SELECT * FROM ( ${sourceQuery.sql} ) LIMIT ? OFFSET ?") { statement ->
            sourceQuery.getBindingFunction()(statement)
            statement.bindLong(argCount + 1, limit.toLong())
            statement.bindLong(argCount + 2, offset.toLong())
        }
        val rows = convertRows(page, count)
        val nextKey = if (offset + rows.size >= count) null else offset + rows.size
        val prevKey = if (offset <= 0 || rows.isEmpty()) null else maxOf(0, offset - limit)
        return LoadResult.Page(rows, prevKey, nextKey, offset, maxOf(0, count - offset - rows.size))
    }

    protected abstract suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<Value>
}
