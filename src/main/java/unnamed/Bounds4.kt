/*
 * Gson model of a bounding box made of optional southwest and northeast corners.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class Bounds4(

    @SerializedName("southwest")
    val southwest: Southwest? = null,

    @SerializedName("northeast")
    val northeast: Northeast? = null
)
