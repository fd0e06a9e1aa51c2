package ph.ixrabex.shakeysapp.platform.remote.product.models

import com.google.gson.annotations.SerializedName

/**
 * One option value, or suboption value, of a product option. Every property is nullable, as in
 * ProductOptionRemoteEntity.
 */
data class OptionValueRemoteEntity(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("product_id")
    val productId: Int? = null,
    @SerializedName("price")
    val price: Double? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("image_url_selected")
    val imageUrlSelected: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("is_default")
    val isDefault: Boolean? = null,
    @SerializedName("sort_order")
    val sortOrder: Int? = null,
    @SerializedName("product_option")
    val productOptionId: Int? = null,
    @SerializedName("suboptions")
    val subOptions: List<ProductOptionRemoteEntity>? = null
)
