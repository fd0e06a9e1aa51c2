package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One selected sub-option value, sent by id only.
 */
data class CartSubOptionValueRemoteRequest(
    @SerializedName("suboption_value_id")
    val subOptionValueId: Int? = null
)
