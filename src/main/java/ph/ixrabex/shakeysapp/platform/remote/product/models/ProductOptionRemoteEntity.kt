/*
 * Holds one product option as Gson parses it from a JSON response, mapping snake_case keys onto
 * Kotlin properties through SerializedName. The nested option and suboption lists both reuse
 * OptionValueRemoteEntity, so they parse with the same shape.
 */
package ph.ixrabex.shakeysapp.platform.remote.product.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so Kotlin emits a no-argument constructor that
 * Gson can use, and a key absent from the JSON leaves its property null. Parsing follows the
 * SerializedName strings, not the property names, so renaming a property leaves parsing unchanged,
 * while changing a SerializedName string changes which JSON key it reads.
 */
data class ProductOptionRemoteEntity(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("product")
    val product: Int? = null,
    @SerializedName("quantity")
    val quantity: Int? = null,
    @SerializedName("item_code")
    val itemCode: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("is_freebie")
    val isFreeBee: Boolean? = null,
    @SerializedName("in_freebies")
    val inFreeBies: Boolean? = null,
    @SerializedName("sort_order")
    val sortOrder: Int? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("freebies_of")
    val freebiesOf: List<Int>? = null,
    @SerializedName("is_required")
    val isRequired: Boolean? = null,
    @SerializedName("option_type")
    val optionType: String? = null,
    @SerializedName("option_display_type")
    val optionDisplayType: String? = null,
    @SerializedName("is_supercard_exclusive")
    val isSuperCardExclusive: Boolean? = null,
    @SerializedName("option_values")
    val optionValues: List<OptionValueRemoteEntity>? = null,
    @SerializedName("suboption_values")
    val subOptionValues: List<OptionValueRemoteEntity>? = null,
    @SerializedName("product_option_value")
    val productOptionValueId: Int? = null
)
