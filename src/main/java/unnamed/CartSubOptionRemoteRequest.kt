/*
 * Holds one sub-option id and its values, named suboption_id and suboption_values in Gson JSON.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CartSubOptionRemoteRequest(
    @SerializedName("suboption_id")
    val subOptionId: Int? = null,
    @SerializedName("suboption_values")
    val subOptionValues: List<CartSubOptionValueRemoteRequest>? = null
)
