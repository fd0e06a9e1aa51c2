/*
 * Room access for the category table, whose deleteAndInsert replaces every cached category in one
 * transaction.
 */
package ph.ixrabex.shakeysapp.platform.cache.category

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import unnamed.CategoryCacheEntity

@Dao
interface CategoryDao {

    /**
     * Deleting first drops rows missing from the new list; an empty list leaves the table empty,
     * and a failed insert rolls back the delete.
     */
    @Transaction
    suspend fun deleteAndInsert(categories: ArrayList<CategoryCacheEntity>) {
        deleteAll()
        insert(categories)
    }

    @Query("DELETE FROM category")
    fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(categories: List<CategoryCacheEntity>)
}
