/*
 * Passes voucher cache reads and writes straight to the Room DAO, keyed by customer id, with no
 * mapping or filtering of its own.
 */
package ph.ixrabex.shakeysapp.platform.cache.voucher

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import unnamed.VoucherDetailsCacheEntity as VoucherCacheEntity

class VoucherCacheDataSource(
    private val database: VoucherDao,
    private val dispatcher: CoroutineDispatcher
) {
    /**
     * Emits again each time the matching rows change.
     */
    fun observeVoucher(customerId: String): Flow<List<VoucherCacheEntity>> {
        return database.observeVouchers(customerId)
    }

    suspend fun deleteAndInsert(items: ArrayList<VoucherCacheEntity>, customerId: String) {
        database.deleteAndInsert(items, customerId)
    }

    suspend fun deleteAll() {
        database.deleteAll()
    }
}
