package ph.ixrabex.shakeysapp.platform.remote.product.models

import com.google.gson.annotations.SerializedName

/**
 * The price of a product for one combination of option values, referred to by their ids.
 */
data class OptionValuePricingRemoteEntity(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("product")
    val product: Int? = null,
    @SerializedName("price")
    val price: Double? = null,
    @SerializedName("quantity")
    val quantity: Int? = null,
    @SerializedName("product_option_values")
    val productOptionValues: List<Int>? = null
)
