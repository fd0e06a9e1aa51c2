/*
 * Room queries for the voucher_details table, where the customer id is matched against the email
 * column; reads return a Flow that Room re-emits whenever the table changes.
 */
package ph.ixrabex.shakeysapp.platform.cache.voucher

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import unnamed.VoucherDetailsCacheEntity as VoucherCacheEntity

@Dao
interface VoucherDao {
    @Query("SELECT * FROM voucher_details WHERE email = :customerId")
    fun observeVouchers(customerId: String): Flow<List<VoucherCacheEntity>>

    @Query("DELETE FROM voucher_details WHERE email = :customerId")
    suspend fun deleteByCustomerId(customerId: String)

    /** Every customer's cached vouchers (logout). */
    @Query("DELETE FROM voucher_details")
    suspend fun deleteAll()

    @Insert
    suspend fun insertAll(items: List<VoucherCacheEntity>)

    // Replaces the customer's cached vouchers in a single transaction.
    @Transaction
    suspend fun deleteAndInsert(items: ArrayList<VoucherCacheEntity>, customerId: String) {
        // Clearing old rows first makes the inserted list the customer's whole cached set; an
        // empty list leaves that customer with no vouchers.
        deleteByCustomerId(customerId)
        insertAll(items)
    }
}
