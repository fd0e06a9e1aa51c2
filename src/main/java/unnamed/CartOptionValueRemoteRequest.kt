package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One selected option value of a cart item: its id with either its sub-option selections or a
 * quantity. Null fields are left out of the JSON.
 */
data class CartOptionValueRemoteRequest @JvmOverloads constructor(
    @SerializedName("suboptions")
    val suboptions: List<CartSubOptionRemoteRequest>? = null,
    @SerializedName("option_value_id")
    val optionValueId: Int? = null,
    @SerializedName("quantity")
    val quantity: Int? = null
) {
    /** A plain selection: the quantity first, then the value id. */
    constructor(quantity: Int?, optionValueId: Int?) : this(null, optionValueId, quantity)
}
