/*
 * Holds one product as parsed from the remote product API's JSON, with each property bound to a
 * snake_case key through Gson's SerializedName annotation. Scalar fields carry identity, pricing,
 * scheduling, stock and SuperCard flags, while list and object fields nest other remote entity
 * types for options, categories, delivery segments, discounts and service channels. Timestamps
 * such as starts_at and updated_at stay raw strings, so any parsing or time-zone handling falls to
 * whoever reads them.
 */
package ph.ixrabex.shakeysapp.platform.remote.product.models

import com.google.gson.annotations.SerializedName
import unnamed.CategoryRemoteEntity

/**
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor on the JVM
 * and Gson builds the object through it; a key missing from the payload therefore keeps its
 * default. For example, freeSuperCard and excludeHoliday stay false when absent but become null if
 * the JSON sends an explicit null, so callers must still handle null. Only productOption,
 * categories and categorySortOrder are var, so those three lists can be replaced after parsing
 * while the rest stay read-only.
 */
data class ProductRemoteEntity(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("sku")
    val sku: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("slug")
    val slug: String? = null,
    @SerializedName("brand")
    val brand: String? = null,
    @SerializedName("price")
    val price: Double? = null,
    @SerializedName("is_new")
    val isNew: Boolean? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("starts_at")
    val startsAt: String? = null,
    @SerializedName("ends_at")
    val endsAt: String? = null,
    @SerializedName("quantity")
    val quantity: Int? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("is_bundle")
    val isBundle: Boolean? = null,
    @SerializedName("item_code")
    val itemCode: String? = null,
    @SerializedName("brand_name")
    val brandName: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("is_featured")
    val isFeatured: Boolean? = null,
    @SerializedName("free_supercard")
    val freeSuperCard: Boolean? = false,
    @SerializedName("exclude_holiday")
    val excludeHoliday: Boolean? = false,
    @SerializedName("product_options")
    var productOption: List<ProductOptionRemoteEntity>? = null,
    @SerializedName("days_availability")
    val daysAvailability: DaysAvailabilityRemoteEntity? = null,
    @SerializedName("delivery_segments")
    val deliverySegments: List<DeliverySegmentRemoteEntity>? = null,
    @SerializedName("delivery_time_min")
    val deliveryTimeMin: Int? = null,
    @SerializedName("categories_details")
    var categories: List<CategoryRemoteEntity>? = null,
    @SerializedName("category_sort_order")
    var categorySortOrder: List<CategorySortOrderRemoteEntity>? = null,
    @SerializedName("discount_exclusions")
    val discountExclusions: List<DiscountExclusionsRemoteEntity>? = null,
    @SerializedName("featured_sort_order")
    val featuredSortOrder: Int? = null,
    @SerializedName("option_value_pricing")
    val optionValuePricing: List<OptionValuePricingRemoteEntity>? = null,
    @SerializedName("is_super_card_exclusive")
    val isSuperCardExclusive: Boolean? = null,
    @SerializedName("is_super_card_meal_deal")
    val isSuperCardMealDeal: Boolean? = null,
    @SerializedName("is_buy1_take1")
    val isBuy1Take1: Boolean? = null,
    @SerializedName("service_channels")
    val serviceChannels: List<ServiceChannelsRemoteEntity>? = null,
    @SerializedName("product_counterpart")
    val productCounterPart: Int? = null,
    @SerializedName("is_supercard_ala_carte")
    val isSuperCardAlaCarte: Boolean? = null,
    @SerializedName("supercard_welcome_treat_product_sku")
    val scWelcomeTreatProductSku: String? = null,
    @SerializedName("supercard_welcome_treat_product_id")
    val scWelcomeTreatProductId: Int? = null,
    @SerializedName("is_supercard_welcome_treat")
    val isSuperCardWelcomeTreat: Boolean? = null
)
