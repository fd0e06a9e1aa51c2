/*
 * Backs the voucher DAO contract with a Room database handle and a Lock built with the value 15.
 */
package unnamed;

import ph.ixrabex.shakeysapp.platform.cache.voucher.VoucherDaoContract;

public final class VoucherCacheImpl implements VoucherDaoContract {

    public final androidx.room.d database;
    public final Lock cache;

    public VoucherCacheImpl(androidx.room.d shakeysDatabase) {
        database = shakeysDatabase;
        cache = new Lock(15);
    }
}
