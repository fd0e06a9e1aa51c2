package unnamed

class ProductDeleter (val database: androidx.room.d) {

    val converters = Converters()

    val transactionRunner = TransactionRunner(this, 8)

    fun deleteBySku(skus: List<String>) {
        // The placeholder count follows skus.size, so the SQL and the bound sku values always have
        // the same length.
        androidx.room.util.a.c(database, false, true, DeleteBySkuRunnable(26,buildString {
            append("DELETE FROM product WHERE sku IN(")
            SqlPlaceholders.appendPlaceholders(skus.size, this)
            append(")")
        },skus))
    }

    suspend fun deleteBySkuSuspend(skus: List<String>) {
        androidx.room.util.a.e(DeleteBySkuRunnable(27,this,skus), database, false, true)
    }
}
