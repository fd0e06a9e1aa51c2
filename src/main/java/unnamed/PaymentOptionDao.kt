package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The payment-option DAO of the cache database (table payment_option). Its read query is the
 * decompiled lambda in StateObserver (case 4), which runs on roomDatabase; readPaymentOptions is
 * that read, for PaymentOptionCache until the holder compiles.
 */
class PaymentOptionDao(@JvmField val roomDatabase: RoomDatabase) {

    /** Every stored option in ascending sortOrder; orderTypes is stored as a JSON list. */
    fun readPaymentOptions(connection: SQLiteConnection): List<PaymentOptionDto> {
        val statement = connection.prepare("SELECT * FROM payment_option ORDER BY sortOrder ASC")
        try {
            fun text(name: String) = getColumnIndexOrThrow(statement, name).let { if (statement.isNull(it)) null else statement.getText(it) }
            val type = object : TypeToken<List<OrderTypeDto>>() {}.type
            val result = ArrayList<PaymentOptionDto>()
            while (statement.step()) {
                val orderTypes: List<OrderTypeDto>? = text("orderTypes")?.takeIf { it.isNotEmpty() }?.let { Gson().fromJson(it, type) }
                checkNotNull(orderTypes) { "Expected NON-NULL 'kotlin.collections.List<OrderTypeCacheEntity>', but it was NULL." }
                result.add(PaymentOptionDto(statement.getLong(getColumnIndexOrThrow(statement, "id")).toInt(), text("name"), text("code"),
                    text("description"), text("status"), text("imageUrl"), text("supportedCardsImageUrl"), text("tenderCode"),
                    text("createdAt"), text("updatedAt"), orderTypes, statement.getLong(getColumnIndexOrThrow(statement, "sortOrder")).toInt()))
            }
            return result
        } finally {
            statement.close()
        }
    }

    /** Replaces the stored options with [options] in one transaction. */
    suspend fun deleteAndInsert(options: List<PaymentOptionDto>) = performSuspending(roomDatabase, false, true) { connection ->
        connection.execSQL("DELETE FROM payment_option")
        for (o in options) {
            val statement = connection.prepare("INSERT OR REPLACE INTO payment_option (id,name,code,description,status,imageUrl," +
                "supportedCardsImageUrl,tenderCode,createdAt,updatedAt,orderTypes,sortOrder) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)")
            try {
                statement.bindLong(1, o.id.toLong())
                listOf(o.name, o.code, o.description, o.status, o.imageUrl, o.supportedCardsImageUrl, o.tenderCode, o.createdAt,
                    o.updatedAt, Gson().toJson(o.orderTypes)).forEachIndexed { i, v -> if (v == null) statement.bindNull(i + 2) else statement.bindText(i + 2, v) }
                statement.bindLong(12, o.sortOrder.toLong())
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    companion object {
        /** MultiFlowCollector case 7: keeps the options that list an order type whose code is [code]. */
        @JvmStatic
        fun filterByOrderType(flow: Flow<*>, code: String?): Flow<List<PaymentOptionDto>> =
            flow.map { list -> (list as List<*>).map { it as PaymentOptionDto }.filter { o -> o.orderTypes.any { it.code == code } } }
    }
}
