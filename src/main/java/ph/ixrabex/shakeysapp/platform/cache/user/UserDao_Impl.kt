/*
 * Caches the user record in the user table and exposes it as a Flow that queries again whenever
 * that table changes. Writes bind a flat list of values, whose positions must match the insert's
 * column list. The two nested objects, FirstLoginDetails and MobileInfo, are turned into JSON text
 * by one shared Gson instance and parsed back when read. insertAndDeleteUser runs the interface's
 * default body inside one transaction, so its steps commit or roll back together.
 */
package ph.ixrabex.shakeysapp.platform.cache.user

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import ph.ixrabex.shakeysapp.domain.model.FirstLoginDetails
import ph.ixrabex.shakeysapp.domain.model.MobileInfo
import unnamed.UserCacheEntity

/**
 * UserDao over the user table. The two nested objects are stored as JSON text.
 */
class UserDao_Impl(private val __db: RoomDatabase) : UserDao {
    /**
     * Shared by bind and observeUsers, so writing and reading the JSON columns use the same Gson
     * settings.
     */
    private val gson = Gson()

    private val __insertAdapterOfUserCacheEntity = object : EntityInsertAdapter<UserCacheEntity>() {
        // With INSERT OR ABORT, a row that clashes on a unique key makes the insert fail with an
        // error. The old row is not replaced.
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `user` (`id`,`firstName`,`middleName`,`lastName`,`imageUrl`,`email`,`mobile`," +
                "`mobileCountryCode`,`countryCode`,`isVerifiedMobile`,`isVerifiedEmail`,`isActive`,`hasActiveSuperCard`," +
                "`guestId`,`createdAt`,`updatedAt`,`birthDate`,`superCardNumber`,`superCardCode`,`superCardExpiration`," +
                "`superCardPoints`,`superCardFormat`,`isNooUpdated`,`nooReferenceId`,`firstLoginDetails`,`mobileInfo`) " +
                "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: UserCacheEntity) {
            // Position in this list decides the parameter: element i binds to parameter i + 1. For
            // example, isActive at index 11 binds to parameter 12, the twelfth column of the
            // query. A new column must be added here at the same place it takes in createQuery.
            val values = listOf(entity.id, entity.firstName, entity.middleName, entity.lastName, entity.imageUrl,
                entity.email, entity.mobile, entity.mobileCountryCode, entity.countryCode, entity.isVerifiedMobile,
                entity.isVerifiedEmail, entity.isActive, entity.hasActiveSuperCard, entity.guestId, entity.createdAt,
                entity.updatedAt, entity.birthDate, entity.superCardNumber, entity.superCardCode,
                entity.superCardExpiration, entity.superCardPoints, entity.superCardFormat, entity.isNooUpdated,
                entity.nooReferenceId, entity.firstLoginDetails?.let(gson::toJson), entity.mobileInfo?.let(gson::toJson))
            values.forEachIndexed { i, value ->
                when (value) {
                    null -> statement.bindNull(i + 1)
                    is Boolean -> statement.bindLong(i + 1, if (value) 1L else 0L)
                    is Int -> statement.bindLong(i + 1, value.toLong())
                    is Double -> statement.bindDouble(i + 1, value)
                    else -> statement.bindText(i + 1, value.toString())
                }
            }
        }
    }

    override fun observeUsers(): Flow<List<UserCacheEntity>> {
        val _sql = "SELECT * FROM user"
        // createFlow runs this block outside a transaction and emits a new list each time the user
        // table is written.
        return createFlow(__db, false, arrayOf("user")) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                fun text(name: String) = getColumnIndexOrThrow(_stmt, name).let { if (_stmt.isNull(it)) null else _stmt.getText(it) }
                // NULL gives null, 0 gives false and any other number gives true.
                fun bool(name: String) = getColumnIndexOrThrow(_stmt, name).let { if (_stmt.isNull(it)) null else _stmt.getLong(it) != 0L }
                val _result = mutableListOf<UserCacheEntity>()
                while (_stmt.step()) {
                    // These indices are looked up again on each row, inside the loop.
                    val points = getColumnIndexOrThrow(_stmt, "superCardPoints")
                    val guestId = getColumnIndexOrThrow(_stmt, "guestId")
                    // NULL in a JSON column gives a null object. Gson throws on text it cannot
                    // parse. guestId and superCardPoints are checked for NULL before being read as
                    // numbers.
                    _result.add(UserCacheEntity(_stmt.getLong(getColumnIndexOrThrow(_stmt, "id")).toInt(),
                        text("firstName"), text("middleName"), text("lastName"), text("imageUrl"), text("email"),
                        text("mobile"), text("mobileCountryCode"), text("countryCode"), bool("isVerifiedMobile"),
                        bool("isVerifiedEmail"), bool("isActive"), bool("hasActiveSuperCard"),
                        if (_stmt.isNull(guestId)) null else _stmt.getLong(guestId).toInt(), text("createdAt"),
                        text("updatedAt"), text("birthDate"), text("superCardNumber"), text("superCardCode"),
                        text("superCardExpiration"), if (_stmt.isNull(points)) null else _stmt.getDouble(points),
                        text("superCardFormat"), bool("isNooUpdated"), text("nooReferenceId"),
                        text("firstLoginDetails")?.let { gson.fromJson(it, FirstLoginDetails::class.java) },
                        text("mobileInfo")?.let { gson.fromJson(it, MobileInfo::class.java) }))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun deleteAll() {
        val _sql = "DELETE FROM user"
        // Empties the whole table in a writable transaction. The statement is closed even if step
        // fails.
        performSuspending(__db, false, true) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Writes a single entity. Because the query uses ABORT, inserting a row whose key already
     * exists throws instead of overwriting it.
     */
    override suspend fun insert(user: UserCacheEntity) = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfUserCacheEntity.insert(_connection, user)
    }

    override suspend fun insertAndDeleteUser(user: UserCacheEntity) = performInTransactionSuspending(__db) {
        super.insertAndDeleteUser(user)
    }
}
