/*
 * Gson request body for one cart option: its id and its chosen values, both nullable.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CartOptionRemoteRequest(
  @SerializedName("option_values") val optionValues: List<CartOptionValueRemoteRequest>? = null,
  @SerializedName("option_id") val optionId: Int? = null
) {
  /**
   * Takes the id first and only reorders the arguments for the primary constructor.
   */
  constructor(
    optionId: Int?,
    optionValues: List<CartOptionValueRemoteRequest>?
  ) : this(optionValues, optionId)
}
