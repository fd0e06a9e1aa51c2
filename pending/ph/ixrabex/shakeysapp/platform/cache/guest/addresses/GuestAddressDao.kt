package ph.ixrabex.shakeysapp.platform.cache.guest.addresses

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface GuestAddressDao {

    /**
     * Delete and insert share one transaction, so the cached addresses are replaced as a whole or
     * left unchanged.
     */
    @Transaction
    suspend fun deleteAndInsertGuestAddresses(addresses: ArrayList<CachedGuestAddress>) {
        deleteGuestAddresses()
        insertAddresses(addresses)
    }

    @Query("DELETE FROM guest_addresses")
    suspend fun deleteGuestAddresses()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAddresses(addresses: List<CachedGuestAddress>)
}
