package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The product details sent with a new cart item.
 */
data class ProductDetailsRemote(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("is_super_card")
    val isSuperCard: Boolean? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null
)
