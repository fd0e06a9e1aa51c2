/*
 * Maps subcategories to the Room table subcategory, each tied to a parent category through
 * categoryId.
 */
package ph.ixrabex.shakeysapp.platform.cache.product.models

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import unnamed.CategoryCacheEntity

/**
 * Deleting a category row also deletes its subcategories through the cascade, and the categoryId
 * index supports that foreign key.
 */
@Entity(
    tableName = "subcategory",
    foreignKeys = [
        ForeignKey(
            entity = CategoryCacheEntity::class,
            parentColumns = ["categoryId"],
            childColumns = ["categoryId"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index("categoryId"), Index("subcategoryId")]
)
data class SubcategoryCacheEntity(
    val categoryId: Int,
    @PrimaryKey
    val subcategoryId: Int,
    val name: String,
    val sortOrder: Int
)
