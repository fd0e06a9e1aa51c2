package unnamed

import androidx.room.util.appendPlaceholders
import androidx.sqlite.SQLiteConnection

class ProductDeleter (val database: androidx.room.RoomDatabase) {

    fun deleteBySku(skus: List<String>) {
        // The placeholder count follows skus.size, so the SQL and the bound sku values always have
        // the same length.
        androidx.room.util.performBlocking(database, false, true, { DeleteBySkuRunnable(it, buildString {
            append("DELETE FROM product WHERE sku IN(")
            appendPlaceholders(this, skus.size)
            append(")")
        },skus) })
    }

    suspend fun deleteBySkuSuspend(skus: List<String>) {
        androidx.room.util.performSuspending(database, false, true, { DeleteBySkuRunnable(it, buildString {
            append("DELETE FROM product WHERE sku IN(")
            appendPlaceholders(this, skus.size)
            append(")")
        }, skus) })
    }

    private fun DeleteBySkuRunnable(connection: SQLiteConnection, sql: String, skus: List<String>) {
        val statement = connection.prepare(sql)
        try {
            skus.forEachIndexed { i, sku -> statement.bindText(i + 1, sku) }
            statement.step()
        } finally {
            statement.close()
        }
    }
}
