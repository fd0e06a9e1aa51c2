/*
 * Gson-mapped southwest and northeast corners; both default to null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class Viewport(
    @SerializedName("southwest")
    val southwest: Southwest? = null,
    @SerializedName("northeast")
    val northeast: ViewportNortheast? = null
)
