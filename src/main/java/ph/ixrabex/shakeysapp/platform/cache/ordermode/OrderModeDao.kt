/*
 * Room DAO that reads every cached order mode and swaps the whole order_mode table in one
 * transaction.
 */
package ph.ixrabex.shakeysapp.platform.cache.ordermode

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import unnamed.OrderModeCacheEntity

@Dao
interface OrderModeDao {
    @Query("SELECT * FROM order_mode")
    fun getOrderModes(): List<OrderModeCacheEntity>

    @Transaction
    suspend fun deleteAndInsertOrderModes(users: ArrayList<OrderModeCacheEntity>) {
        // Deleting first drops rows missing from the new list; REPLACE only settles key clashes
        // among the inserted rows.
        deleteOrderModes()
        insertOrderModes(users)
    }

    @Query("DELETE FROM order_mode")
    suspend fun deleteOrderModes()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrderModes(users: ArrayList<OrderModeCacheEntity>)
}
