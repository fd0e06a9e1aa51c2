/*
 * Gson model of a text and value pair, both private and read only by generated members.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class Duration(

    @SerializedName("text")
    private val text: String? = null,

    @SerializedName("value")
    private val value: Int? = null
)
