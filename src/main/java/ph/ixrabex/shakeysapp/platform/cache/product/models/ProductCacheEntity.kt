/*
 * Defines the cached form of a product as a Room row in the "product" table, one row per
 * productId. Scalar fields map straight to columns, while the list and object fields depend on
 * type converters. Four more columns are declared in the class body and are meant to be set after
 * the object is built. One helper method checks the attached category details for the milk-tea
 * category code.
 */
package ph.ixrabex.shakeysapp.platform.cache.product.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room keeps each row in the "product" table keyed by productId. Room can store the list
 * and object columns below only through type converters.
 */
@Entity(
    tableName = "product"
)
/**
 * Only the constructor properties take part in the generated equals, hashCode, copy and toString.
 * Nullable ones with defaults may be left out when building an instance. productOptions and
 * categoriesDetails are var, so they can be replaced on an existing object.
 */
data class ProductCacheEntity (

    @PrimaryKey
    @ColumnInfo(name = "productId") val productId: Int,
    @ColumnInfo(name = "sku") val sku: String? = null,
    @ColumnInfo(name = "name")  val name: String,
    @ColumnInfo(name = "slug") val slug: String? = null,
    @ColumnInfo(name = "brand") val brand: String? = null,
    @ColumnInfo(name = "price") val price: Double,
    @ColumnInfo(name = "isNew") val isNew: Boolean,
    @ColumnInfo(name = "status") val status: String,
    @ColumnInfo(name = "startsAt") val startsAt: String? = null,
    @ColumnInfo(name = "endsAt") val endsAt: String? = null,
    @ColumnInfo(name = "quantity") val quantity: Int? = null,
    @ColumnInfo(name = "imageUrl") val imageUrl: String? = null,
    @ColumnInfo(name = "isBundle") val isBundle: Boolean,
    @ColumnInfo(name = "itemCode") val itemCode: String? = null,
    @ColumnInfo(name = "brandName") val brandName: String? = null,
    @ColumnInfo(name = "createdAt") val createdAt: String,
    @ColumnInfo(name = "updatedAt") val updatedAt: String? = null,
    @ColumnInfo(name = "description") val description: String? = null,
    @ColumnInfo(name = "isFeatured") val isFeatured: Boolean,
    @ColumnInfo(name = "freeSuperCard") val freeSuperCard: Boolean,
    @ColumnInfo(name = "excludeHoliday") val excludeHoliday: Boolean,
    @ColumnInfo(name = "productOptions") var productOptions: List<ProductOptionCacheEntity>? = null,
    @ColumnInfo(name = "daysAvailability") val daysAvailability: DaysAvailabilityCacheEntity? = null,
    @ColumnInfo(name = "deliverySegments") val deliverySegments: List<DeliverySegmentCacheEntity>? = null,
    @ColumnInfo(name = "deliveryTimeMin") val deliveryTimeMin: Int? = null,
    @ColumnInfo(name = "discountExclusions") val discountExclusions: List<DiscountExclusionCacheEntity>? = null,
    @ColumnInfo(name = "featuredSortOrder") val featuredSortOrder: Int? = null,
    @ColumnInfo(name = "optionValuePricing") val optionValuePricing: List<OptionValuePricingCacheEntity>? = null,
    @ColumnInfo(name = "isSuperCardExclusive") val isSuperCardExclusive: Boolean,
    @ColumnInfo(name = "isSuperCardMealDeal") val isSuperCardMealDeal: Boolean,
    @ColumnInfo(name = "isBuy1Take1") val isBuy1Take1: Boolean,
    @ColumnInfo(name = "productCounterPart") val productCounterPart: Int? = null,
    @ColumnInfo(name = "categoriesDetails") var categoriesDetails: List<CategoryDetailCacheEntity>? = null,
    @ColumnInfo(name = "isSuperCardAlaCarte") val isSuperCardAlaCarte: Boolean? = null,
    @ColumnInfo(name = "scWelcomeTreatProductSku") val scWelcomeTreatProductSku: String? = null,
    @ColumnInfo(name = "scWelcomeTreatProductId") val scWelcomeTreatProductId: Int? = null,
    @ColumnInfo(name = "isSuperCardWelcomeTreat") val isSuperCardWelcomeTreat: Boolean? = null,
) {
    // Because these four columns are declared in the body, Room still stores them, but equality
    // ignores them and copy() leaves them null, so callers must set them again on each copy.
    @ColumnInfo(name = "categoryId") var categoryId: Int? = null
    @ColumnInfo(name = "categorySortOrder") var categorySortOrder: List<CategorySortOrderCacheEntity>? = null
    @ColumnInfo(name = "serviceChannels") var serviceChannels: List<ServiceChannelsCacheEntity>? = null
    @ColumnInfo(name = "sortOrder") var sortOrder: Int? = null

    // Reads only categoriesDetails, not the isBuy1Take1 flag. It returns false when that list is
    // null, empty or has no match.
    fun isBuy1Take1MilkTeaProducts(): Boolean {
        // The match is exact and case-sensitive, so codes ["pizza", "milktea"] give true and
        // ["MilkTea"] gives false.
        return categoriesDetails?.firstOrNull { it.code == "milktea" } != null
    }
}
