package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A cached order mode (delivery, pick-up, ...), one row of order_mode.
 */
@Entity(tableName = "order_mode")
data class OrderModeCacheEntity(
    @PrimaryKey val id: Int,
    val code: String,
    val brand: String?,
    val shortName: String,
    val description: String,
    val imageUrl: String?,
    val imageUrlSelected: String?,
    val createdAt: String?,
    val updatedAt: String?,
    val isSingleSas: Boolean?
)
