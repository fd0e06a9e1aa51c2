/*
 * Room access for the guest_address table, covering wholesale replacement in one transaction,
 * single-row removal by id, and bulk insert that overwrites rows with clashing keys.
 */
package ph.ixrabex.shakeysapp.platform.cache.guest.addresses

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import unnamed.GuestAddressCacheEntity

@Dao
interface GuestAddressDao {

    /**
     * If insertion throws, the transaction rolls back and the previous addresses survive.
     */
    @Transaction
    suspend fun deleteAndInsertGuestAddresses(addresses: ArrayList<GuestAddressCacheEntity>) {
        deleteGuestAddresses()
        insertAddresses(addresses)
    }

    @Query("DELETE FROM guest_address")
    suspend fun deleteGuestAddresses()

    @Query("DELETE FROM guest_address WHERE id = :id")
    suspend fun deleteGuestAddress(id: Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAddresses(addresses: List<GuestAddressCacheEntity>)
}
