package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One option of a cart item as the cart service returns it; every field is null when its key is
 * missing.
 */
data class CartItemOptionRemoteEntity(
    @SerializedName("option_id")
    val optionId: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("is_supercard_exclusive")
    val isSuperCardExclusive: Boolean? = null,
    @SerializedName("option_values")
    val optionValues: List<CartItemOptionValueRemoteEntity>? = null
)
