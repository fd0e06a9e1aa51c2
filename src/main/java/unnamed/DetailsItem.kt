/*
 * Gson model of one detail entry: text fields, an id, actual and discounted prices as doubles, and
 * start, end and creation times kept as raw strings. Every field is nullable with a null default,
 * so JSON keys that are missing come through as null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class DetailsItem(

    @SerializedName("thumbnail")
    val thumbnail: String? = null,

    @SerializedName("available_location")
    val availableLocation: String? = null,

    @SerializedName("actual_price")
    val actualPrice: Double? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("started_at")
    val startedAt: String? = null,

    @SerializedName("created_at")
    val createdAt: String? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("product_code")
    val productCode: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("ended_at")
    val endedAt: String? = null,

    @SerializedName("discounted_price")
    val discountedPrice: Double? = null,

    @SerializedName("product_sku")
    val productSku: String? = null,
)
