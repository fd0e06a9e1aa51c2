/*
 * Holds the product-details JSON that Gson reads, with each field bound to its JSON key by
 * SerializedName instead of the Kotlin property name. Every field is nullable and defaults to
 * null, so a key missing from the response leaves its field null.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import ph.ixrabex.shakeysapp.platform.remote.product.models.DiscountExclusionsRemoteEntity

/**
 * The two keys "categories" and "categories_details" both decode into lists of
 * CategoryRemoteEntity. The supercard flags are Boolean? rather than Boolean, so a flag with no
 * key stays null, which is not the same as false.
 */
data class ProductDetailsRemoteEntity(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("is_supercard")
    val isSuperCard: Boolean? = null,
    @SerializedName("sku")
    val sku: String? = null,
    @SerializedName("discount_exclusions")
    val discountExclusions: List<DiscountExclusionsRemoteEntity>? = null,
    @SerializedName("categories")
    val categories: List<CategoryRemoteEntity>? = null,
    @SerializedName("categories_details")
    val categoryDetails: List<CategoryRemoteEntity>? = null,
    @SerializedName("is_supercard_ala_carte")
    val isSuperCardAlaCarte: Boolean? = null,
    @SerializedName("supercard_welcome_treat_product_sku")
    val scWelcomeTreatProductSku: String? = null,
    @SerializedName("supercard_welcome_treat_product_id")
    val scWelcomeTreatProductId: Int? = null,
    @SerializedName("is_supercard_welcome_treat")
    val isSuperCardWelcomeTreat: Boolean? = null,
    @SerializedName("is_super_card_meal_deal")
    val isSuperCardMealDeal: Boolean? = null,
)
