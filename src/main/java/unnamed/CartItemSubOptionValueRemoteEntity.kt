/*
 * Gson model of a cart item sub-option value. Every field is nullable and defaults to null, so a
 * missing key stays null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CartItemSubOptionValueRemoteEntity(

    @SerializedName("price")
    val price: Double? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("suboption_value_id")
    val suboptionValueId: Int? = null
)
