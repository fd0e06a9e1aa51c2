/*
 * Gson model holding a distance as display text and a numeric value, both optional.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class Distance(
    @SerializedName("text")
    private val text: String? = null,
    @SerializedName("value")
    private val value: Int? = null,
)
