/*
 * Room access for the guest_recipient table, whose cached recipients are replaced wholesale inside
 * one transaction.
 */
package ph.ixrabex.shakeysapp.platform.cache.guest.recipient

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import unnamed.GuestRecipientCacheEntity

@Dao
interface GuestRecipientDao {

    @Transaction
    suspend fun deleteAndInsertGuestRecipients(recipients: ArrayList<GuestRecipientCacheEntity>) {
        deleteGuestRecipients()
        insertRecipients(recipients)
    }

    @Query("DELETE FROM guest_recipient")
    suspend fun deleteGuestRecipients()

    /**
     * REPLACE overwrites a row with the same primary key, so among duplicates in one list the
     * later entry wins.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRecipients(recipients: List<GuestRecipientCacheEntity>)
}
