/*
 * A coordinate pair read by Gson from lat and lng, where either may be null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class Northeast (
    @SerializedName("lng") val lng : Double? = null,
    @SerializedName("lat") val lat : Double? = null
)
